// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package Db;

public class c_2 {
    public static Object c(vb.b_2 annotation, Object name) { throw new UnsupportedOperationException(); }

    public static java.util.ArrayList a(Object argument, boolean onlyValue) { throw new UnsupportedOperationException(); }
}
