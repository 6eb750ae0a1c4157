// Stands in for kotlin-reflect internals (a callable member descriptor) under the shrunk name that
// app.language2.MultiActionLambda case 6 uses; the served kotlin-reflect keeps them private or under other
// member names. Only what compiling needs; nothing here works.
package ub;

public interface c_2 {
    int n0();

    Object p_3();
}
