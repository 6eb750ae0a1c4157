// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package t8;

public final class b_2 {
    public static Gb.c_2 J(B5.e_2 context, Object owner) { throw new UnsupportedOperationException(); }
}
