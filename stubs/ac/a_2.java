// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package ac;

public class a_2 implements e_2 {
    public void c(B5.e_2 context, ub.e_2 owner, Sb.f_2 name, Va.a_2 result) { throw new UnsupportedOperationException(); }
}
