// Stands in for an unserved library's internals: Jetpack Compose anchored-draggable animation (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package y;

public interface c0_2 {
    void a(long offset, int mode, Object anchors);
}
