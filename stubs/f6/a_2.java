// Stands in for an unserved library's internals: Jetpack Compose velocity-tracker helpers (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
// app.lambda.SwitchLambda uses M (listOf) and i (build a list).
package f6;

public final class a_2 {
    public static void f(B7.m_2 tracker, u0.l_2 change) { throw new UnsupportedOperationException(); }

    public static java.util.List M(Object element) { return java.util.Collections.singletonList(element); }

    public static Ua.h_2 i(Va.a_2 builder) { throw new UnsupportedOperationException(); }
}
