// Stands in for an unserved library's internals: the Kotlin standard library (a shrunk helper the served stdlib has under another name), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package uc;

public final class m_2 {
    public static String P(String text, char oldChar, char newChar) { throw new UnsupportedOperationException(); }
}
