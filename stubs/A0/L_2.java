// Stands in for an unserved library's internals: Jetpack Compose layout-node draw scope (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package A0;

public class L_2 extends k0.b_2 {
    public void b() { throw new UnsupportedOperationException(); }
}
