// Stands in for an unserved library's internals: kotlin-reflect (the served kotlin-reflect keeps these private or under other member names), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package Gb;

public class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object j_2;
    public Object q;
    public Object s;
    public Object t;
    public Object x;
}
