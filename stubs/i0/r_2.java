// Stands in for an unserved library's internals: Jetpack Compose graphics Color (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 9 and 14
// uses. Only what compiling needs; nothing here works.
package i0;

public final class r_2 {
    public static long b;

    public r_2(long value) { throw new UnsupportedOperationException(); }

    public static long a(long color, j0.c_2 colorSpace) { throw new UnsupportedOperationException(); }
}
