// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package Hb;

public class j {
    public j(B5.e_2 context, Object owner, Ab.n_2 javaClass, Object outer) { throw new UnsupportedOperationException(); }
}
