// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package Sb;

public class b_2 {
    public c_2 b;
    public boolean c;

    public b_2(c_2 packageName, f_2 name) { throw new UnsupportedOperationException(); }

    public b_2 d(f_2 name) { throw new UnsupportedOperationException(); }

    public c_2 g() { throw new UnsupportedOperationException(); }

    public c_2 h() { throw new UnsupportedOperationException(); }
}
