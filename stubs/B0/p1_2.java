// Stands in for an unserved library's internals: Jetpack Compose runtime/ui (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package B0;

public class p1_2 {
    public p1_2(q1_2 composition, Object content, int kind) { throw new UnsupportedOperationException(); }
}
