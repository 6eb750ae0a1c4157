// Stands in for an unserved library's internals: androidx.navigation (the served 2.7.7 keeps these members internal or private), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package B5;

public class i {
    public int a;
    public int b;
}
