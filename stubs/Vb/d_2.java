// Stands in for kotlin-reflect internals (descriptor utilities) under the shrunk name that
// app.language2.MultiActionLambda case 6 uses; the served kotlin-reflect keeps them private or under other
// member names. Only what compiling needs; nothing here works.
package Vb;

public final class d_2 {
    public static Object g(Object descriptor) { throw new UnsupportedOperationException(); }
}
