// Stands in for an unserved library's internals: androidx.navigation (the served 2.7.7 keeps these members internal or private), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package W1;

public class z_2 {
    public static int l;
    public C_2 c;
    public int j_2;

    public android.os.Bundle d(android.os.Bundle args) { throw new UnsupportedOperationException(); }
}
