// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package Ab;

public class n_2 {
    public n_2(Class klass) { throw new UnsupportedOperationException(); }

    public Sb.c_2 b() { throw new UnsupportedOperationException(); }
}
