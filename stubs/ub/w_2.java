// Stands in for kotlin-reflect internals (the module descriptor) under the shrunk name that
// app.language2.MultiActionLambda case 8 uses; the served kotlin-reflect keeps them private or under other
// member names. Only what compiling needs; nothing here works.
package ub;

public interface w_2 {
    rb.i n();
}
