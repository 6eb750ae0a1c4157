// Stands in for an unserved library's internals: androidx.core ViewCompat (its insets-listener registry is private in the served library), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package app.insets;

public final class F_2 {
    public static void u(android.view.View view, Object listener) { throw new UnsupportedOperationException(); }
}
