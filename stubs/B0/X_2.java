// Stands in for an unserved library's internals: Jetpack Compose node animation target (androidx.compose
// needs a newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 12
// uses. Only what compiling needs; nothing here works.
package B0;

public class X_2 {
    public void u(Object value, Object velocity) { throw new UnsupportedOperationException(); }
}
