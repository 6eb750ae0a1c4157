// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package Lb;

public class e_2 {
    public fc.i c() { throw new UnsupportedOperationException(); }

    public fc.d_2 f(zb.b_2 binaryClass) { throw new UnsupportedOperationException(); }
}
