// Stands in for an unserved library's internals: Jetpack Compose Android canvas (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package i0;

public class c_2 implements o_2 {
    public android.graphics.Canvas a;

    public c_2() { throw new UnsupportedOperationException(); }

    public void c() { throw new UnsupportedOperationException(); }

    public void m() { throw new UnsupportedOperationException(); }
}
