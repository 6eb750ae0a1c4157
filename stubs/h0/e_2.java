// Stands in for an unserved library's internals: Jetpack Compose rounded rectangle (androidx.compose needs
// a newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package h0;

public class e_2 {
    public long e;
    public long f;
    public long g;
    public long h;

    public e_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight,
            long bottomLeft) { throw new UnsupportedOperationException(); }

    public float a() { throw new UnsupportedOperationException(); }

    public float b() { throw new UnsupportedOperationException(); }
}
