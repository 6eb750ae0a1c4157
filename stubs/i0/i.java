// Stands in for an unserved library's internals: Jetpack Compose Android path (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package i0;

public class i {
    public Bounds c() { throw new UnsupportedOperationException(); }

    public void d(i path1, i path2, int operation) { throw new UnsupportedOperationException(); }

    public void e() { throw new UnsupportedOperationException(); }

    public static class Bounds {
        public float a;
        public float b;

        public float b() { throw new UnsupportedOperationException(); }

        public float c() { throw new UnsupportedOperationException(); }
    }
}
