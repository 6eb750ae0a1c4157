// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package Hb;

public class t_2 extends com.bumptech.glide.c_2 {
    public ub.e_2 a;

    public t_2(ub.e_2 descriptor) { throw new UnsupportedOperationException(); }
}
