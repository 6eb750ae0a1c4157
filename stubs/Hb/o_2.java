// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package Hb;

public class o_2 {
    public o_2(p_2 scope, int kind) { throw new UnsupportedOperationException(); }
}
