// Stands in for an unserved library's internals: Jetpack Compose IntSize helpers, R8-merged into this
// package (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.language2.MultiActionLambda case 14 uses. Only what compiling needs; nothing here works.
package q7;

public final class a_2 {
    public static long b(int width, int height) { throw new UnsupportedOperationException(); }

    public static long S(long intSize) { throw new UnsupportedOperationException(); }
}
