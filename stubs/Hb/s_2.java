// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package Hb;

public class s_2 {
    public Sb.f_2 a;
    public Ab.n_2 b;
}
