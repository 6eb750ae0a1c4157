// Stands in for an unserved library's internals: Jetpack Compose drag delta event (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package z;

public class r_2 {
    public long a;
}
