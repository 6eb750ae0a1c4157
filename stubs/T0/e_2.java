// Stands in for an unserved library's internals: Jetpack Compose Dp comparison (androidx.compose needs a
// newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14 uses.
// Only what compiling needs; nothing here works.
package T0;

public final class e_2 {
    public static boolean a(float a, float b) { throw new UnsupportedOperationException(); }
}
