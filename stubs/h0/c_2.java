// Stands in for an unserved library's internals: Jetpack Compose Offset (androidx.compose needs a newer
// Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda's default branch
// uses. Only what compiling needs; nothing here works.
package h0;

public final class c_2 {
    public long a;

    public c_2(long packed) { throw new UnsupportedOperationException(); }

    public static long a(int mode, long delta) { throw new UnsupportedOperationException(); }
}
