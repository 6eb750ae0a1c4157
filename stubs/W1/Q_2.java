// Stands in for an unserved library's internals: androidx.navigation (the served 2.7.7 keeps these members internal or private), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package W1;

public class Q_2 {
    public z_2 c(z_2 destination, android.os.Bundle args, G_2 options) { throw new UnsupportedOperationException(); }

    public o_2 b() { throw new UnsupportedOperationException(); }
}
