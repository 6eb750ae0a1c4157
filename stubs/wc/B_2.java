// Stands in for an unserved library's internals: kotlinx.coroutines (the served library keeps these internal or under other names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package wc;

public class B_2 {
    public Object P() { throw new UnsupportedOperationException(); }

    public void a(java.util.concurrent.CancellationException cause) { throw new UnsupportedOperationException(); }
}
