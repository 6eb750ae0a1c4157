// Stands in for kotlin-reflect internals (the Java-to-Kotlin class map) under the shrunk name that
// app.language2.MultiActionLambda case 6 uses; the served kotlin-reflect keeps them private or under other
// member names. Only what compiling needs; nothing here works.
package tb;

public final class d_2 {
    public static java.util.HashMap<Object, Object> j_2;
}
