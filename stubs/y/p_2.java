// Stands in for an unserved library's internals: Jetpack Compose border cache (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package y;

public class p_2 {
    public i0.g_2 a;
    public i0.o_2 b;
    public k0.b_2 c;
    public i0.i d;
}
