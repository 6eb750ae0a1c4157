// Stands in for an unserved library's internals: Jetpack Compose request holder (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package V6;

public class f_2 {
    public Object c;
}
