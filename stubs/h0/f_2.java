// Stands in for an unserved library's internals: Jetpack Compose Size accessors (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package h0;

public final class f_2 {
    public static float b(long size) { throw new UnsupportedOperationException(); }

    public static float c(long size) { throw new UnsupportedOperationException(); }

    public static float d(long size) { throw new UnsupportedOperationException(); }
}
