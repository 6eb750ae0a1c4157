// Stands in for an unserved library's internals: Jetpack Compose colour filter helper (androidx.compose
// needs a newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14
// uses. Only what compiling needs; nothing here works.
package i0;

public class m_2 {
    public static m_2 a;

    public android.graphics.ColorFilter a(long color, int blendMode) { throw new UnsupportedOperationException(); }
}
