// Stands in for an unserved library's internals: the Kotlin standard library (a shrunk helper the served stdlib has under another name), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package Ua;

public class h_2 {
    public int b() { throw new UnsupportedOperationException(); }
}
