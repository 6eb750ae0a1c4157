// Stands in for an unserved library's internals: Jetpack Compose focus-event node (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 1 uses.
// Only what compiling needs; nothing here works.
package o0;

public class b_2 {
    public Object i;

    public void g(C_2 state) { throw new UnsupportedOperationException(); }
}
