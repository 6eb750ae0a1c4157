// Stands in for an unserved library's internals: Jetpack Compose drag/scroll node (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 18 uses.
// Only what compiling needs; nothing here works.
package z;

public class e0_2 {
    public Holder G;
    public yc.s_2 v;

    public static class Holder {
        public y0.n_2 u;
    }
}
