// Stands in for an unserved library's internals: an unserved library (R8 merged it with the app's lambdas; the app never reaches it), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package A5;

public class b_2 {
    public final Object c = new Object();
    public Object d;
}
