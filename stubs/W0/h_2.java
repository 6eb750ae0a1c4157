// Stands in for an unserved library's internals: androidx.concurrent-futures / WorkManager (these members are internal), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package W0;

public class h_2 {
    public Object a;
    public j b;
    public Object c;
    public boolean d;
}
