// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package fc;

public class d_2 {
    public ub.e_2 a(Sb.b_2 classId, d_2 classData) { throw new UnsupportedOperationException(); }
}
