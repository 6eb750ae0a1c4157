// Stands in for an unserved library's internals: an unserved library (R8 merged it with the app's lambdas; the app never reaches it), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package B5;

public class j {
    public j(Object key, Object value, int kind) { throw new UnsupportedOperationException(); }
}
