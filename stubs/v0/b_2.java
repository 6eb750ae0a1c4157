// Stands in for an unserved library's internals: Jetpack Compose one-axis VelocityTracker1D (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package v0;

public class b_2 {
    public a_2[] d;
    public int e;

    public float b(float maximumVelocity) { throw new UnsupportedOperationException(); }
}
