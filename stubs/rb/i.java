// Stands in for kotlin-reflect internals (the built-ins) under the shrunk name that
// app.language2.MultiActionLambda case 8 uses; the served kotlin-reflect keeps them private or under other
// member names. Only what compiling needs; nothing here works.
// app.lambda.SwitchLambda case 15 reads e and r.
package rb;

public class i {
    public Object h(Object value) { throw new UnsupportedOperationException(); }

    public Object u() { throw new UnsupportedOperationException(); }

    public static Sb.f_2 e;

    public static Object r(ub.g_2 classifier) { throw new UnsupportedOperationException(); }
}
