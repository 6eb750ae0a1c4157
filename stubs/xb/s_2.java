// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package xb;

public final class s_2 {
    public static Object B(Object storage, Object owner, Sb.f_2 name, ic.i memberNames, Object annotations, Object source) { throw new UnsupportedOperationException(); }
}
