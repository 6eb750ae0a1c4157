// Stands in for an unserved library's internals: Jetpack Compose runtime/ui (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package X;

public class a_2 {
    public a_2(int key, Object block, boolean tracked) { throw new UnsupportedOperationException(); }
}
