// Stands in for an unserved library's internals: androidx.navigation (the served 2.7.7 keeps these members internal or private), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package e5;

public final class c_2 {
    public static Object s(Object context, W1.z_2 destination, android.os.Bundle args, Object state, Object viewModelStore) { throw new UnsupportedOperationException(); }
}
