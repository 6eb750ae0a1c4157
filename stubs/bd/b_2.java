// Stands in for an unserved library's internals: Jetpack Compose Offset packing (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package bd;

public final class b_2 {
    public static long a(float x, float y) { throw new UnsupportedOperationException(); }
}
