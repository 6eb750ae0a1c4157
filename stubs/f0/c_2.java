// Stands in for an unserved library's internals: Jetpack Compose cache draw scope (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package f0;

public class c_2 {
    public Params b;

    public float a() { throw new UnsupportedOperationException(); }

    public Object b(Object block) { throw new UnsupportedOperationException(); }

    public static class Params {
        public long d() { throw new UnsupportedOperationException(); }

        public Object getLayoutDirection() { throw new UnsupportedOperationException(); }
    }
}
