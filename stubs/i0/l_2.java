// Stands in for an unserved library's internals: Jetpack Compose blend-mode colour filter (androidx.compose
// needs a newer Kotlin than this build), under the shrunk name that app.language2.MultiActionLambda case 14
// uses. Only what compiling needs; nothing here works.
package i0;

public class l_2 {
    public l_2(long color, int blendMode, android.graphics.ColorFilter filter) { throw new UnsupportedOperationException(); }
}
