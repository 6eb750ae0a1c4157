// Stands in for an unserved library's internals: Jetpack Compose graphics factory functions
// (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.language2.MultiActionLambda case 9 and 14 uses. Only what compiling needs; nothing here works.
package i0;

public final class H_2 {
    public static long a(float x, float y, float z, float alpha, j0.c_2 colorSpace) { throw new UnsupportedOperationException(); }

    public static int E(long color) { throw new UnsupportedOperationException(); }

    public static android.graphics.PorterDuff.Mode G(int blendMode) { throw new UnsupportedOperationException(); }

    public static i g() { throw new UnsupportedOperationException(); }

    public static g_2 e(int width, int height, int config) { throw new UnsupportedOperationException(); }
}
