// Stands in for an unserved library's internals: kotlinx.coroutines (the served library keeps these internal or under other names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package zc;

public class g0_2 {
    public boolean j(Object expect, Object update) { throw new UnsupportedOperationException(); }
}
