// Stands in for an unserved library's internals: Jetpack Compose stroke style (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package k0;

public class g_2 {
    public g_2(int cap, int join, float width, float miter, int mask) { throw new UnsupportedOperationException(); }
}
