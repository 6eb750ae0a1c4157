// Stands in for an unserved library's internals: Jetpack Compose draw-scope functions (androidx.compose
// needs a newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14
// uses. Only what compiling needs; nothing here works.
package k0;

public final class d_2 {
    public static void v(b_2 scope, long color, long size, int mask) { throw new UnsupportedOperationException(); }

    public static void Q(b_2 scope, i0.i path, Object brush, float alpha, g_2 style, int mask) { throw new UnsupportedOperationException(); }
}
