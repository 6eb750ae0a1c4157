// Stands in for an unserved library's internals: androidx.navigation (the served 2.7.7 keeps these members internal or private), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package W1;

public class E_2 {
    public Object a_5;
    public Object o;

    public C_2 h() { throw new UnsupportedOperationException(); }

    public z_2 f() { throw new UnsupportedOperationException(); }

    public Object i() { throw new UnsupportedOperationException(); }
}
