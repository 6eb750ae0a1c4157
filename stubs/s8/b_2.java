// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package s8;

public final class b_2 {
    public static void a(Throwable first, Throwable second) { throw new UnsupportedOperationException(); }

    public static zb.b_2 f(Class klass) { throw new UnsupportedOperationException(); }
}
