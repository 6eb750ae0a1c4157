// Stands in for an unserved library's internals: Jetpack Compose scroll-delta dispatcher (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package z;

public class w0_2 {
    public float e;
}
