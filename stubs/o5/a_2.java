// Stands in for an unserved library's internals: Jetpack Compose runtime/ui (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package o5;

public final class a_2 {
    public static long a(int x, int y) { throw new UnsupportedOperationException(); }
}
