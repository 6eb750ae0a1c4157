// Stands in for an unserved library's internals: the Kotlin standard library (a shrunk helper the served stdlib has under another name), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package Ua;

public final class r_2 {
    public static java.util.List P0(java.util.Collection first, java.util.Collection second) { throw new UnsupportedOperationException(); }

    public static Object U0(Object list) { throw new UnsupportedOperationException(); }
}
