// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package Hb;

public class p_2 {
    public ic.i r;
    public ic.i s;
    public ic.i t;
    public ub.e_2 n;

    public static java.util.Collection v(p_2 scope, Sb.f_2 name) { throw new UnsupportedOperationException(); }

    public static java.util.Collection w(p_2 scope, Sb.f_2 name) { throw new UnsupportedOperationException(); }
}
