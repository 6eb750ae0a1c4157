// Stands in for an unserved library's internals: the Kotlin standard library (a shrunk helper the served stdlib has under another name), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package tc;

public final class k_2 {
    public static Iterable Y(Object seed, Object next) { throw new UnsupportedOperationException(); }
}
