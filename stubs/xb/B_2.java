// Stands in for kotlin-reflect internals (the module descriptor implementation) under the shrunk name that
// app.language2.MultiActionLambda case 13 uses; the served kotlin-reflect keeps them private or under other
// member names. Only what compiling needs; nothing here works.
package xb;

public class B_2 {
    public Object f;
}
