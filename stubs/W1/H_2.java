// Stands in for an unserved library's internals: androidx.navigation (the served 2.7.7 keeps these members internal or private), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package W1;

public class H_2 {
    public B5.i a;
    public int d;
    public boolean e;
}
