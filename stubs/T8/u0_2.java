// Stands in for an unserved library's internals: Jetpack Compose corner-radius helper, R8-merged into this
// package (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.language2.MultiActionLambda case 14 uses. Only what compiling needs; nothing here works.
package T8;

public final class u0_2 {
    public static long r(long radius, float inset) { throw new UnsupportedOperationException(); }
}
