// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package com.facebook.soloader;

public class r_2 {
    public Object b;

    public C2.k_2 s(Sb.b_2 classId, Rb.f_2 version) { throw new UnsupportedOperationException(); }
}
