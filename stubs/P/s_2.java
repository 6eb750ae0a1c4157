// Stands in for an unserved library's internals: Jetpack Compose runtime/ui (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package P;

public class s_2 {
    public void x(Object value) { throw new UnsupportedOperationException(); }

    public void setValue(Object value) { throw new UnsupportedOperationException(); }
}
