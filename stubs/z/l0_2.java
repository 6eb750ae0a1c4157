// Stands in for an unserved library's internals: Jetpack Compose anchored-draggable state (androidx.compose
// needs a newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda's
// default branch uses. Only what compiling needs; nothing here works.
package z;

public class l0_2 {
    public Object h;
    public int g;
    public J_2 d;
    public y.c0_2 b;
    public Object j;
    public Anchors a;

    public interface Anchors {
        boolean b();

        boolean c();
    }

    public static long a(l0_2 state, Object anchors, long offset, int mode) { throw new UnsupportedOperationException(); }
}
