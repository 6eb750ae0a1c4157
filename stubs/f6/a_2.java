// Stands in for an unserved library's internals: Jetpack Compose velocity-tracker helpers (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package f6;

public final class a_2 {
    public static void f(B7.m_2 tracker, u0.l_2 change) { throw new UnsupportedOperationException(); }
}
