// Stands in for an unserved library's internals: Jetpack Compose anchored-draggable node (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package z;

public class i0_2 {
    public l0_2 a;
}
