// Stands in for an unserved library's internals: Jetpack Compose composition-local read of a node (androidx.compose needs a newer Kotlin than this
// build), under the shrunk name that app.sticker2.MultiActionLambda uses. Only what compiling needs.
package A0;

public final class g_2 {
    public static Object i(Object node, P.N0_2 local) { throw new UnsupportedOperationException(); }
}
