// Stands in for an unserved library's internals: Jetpack Compose canvas draw scope (androidx.compose needs
// a newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package k0;

public class b_2 {
    public Params b;
    public Context c;

    public b_2() { throw new UnsupportedOperationException(); }

    public long d() { throw new UnsupportedOperationException(); }

    public long W() { throw new UnsupportedOperationException(); }

    public static class Params {
        public Object a;
        public Object b;
        public i0.o_2 c;
        public long d;
    }

    public static class Context {
        public Transform c;

        public long x() { throw new UnsupportedOperationException(); }

        public i0.o_2 t() { throw new UnsupportedOperationException(); }

        public void H(long size) { throw new UnsupportedOperationException(); }
    }

    public interface Transform {
        void h(float scaleX, float scaleY, long pivot);

        void i(float left, float top);
    }
}
