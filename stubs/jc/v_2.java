// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package jc;

public class v_2 implements mc.c_2 {
    public v_2 a0() { throw new UnsupportedOperationException(); }

    public ub.g_2 p() { throw new UnsupportedOperationException(); }
}
