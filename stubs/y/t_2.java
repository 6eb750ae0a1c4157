// Stands in for an unserved library's internals: Jetpack Compose rounded border draw lambda
// (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.language2.MultiActionLambda case 14 uses. Only what compiling needs; nothing here works.
package y;

public class t_2 {
    public t_2(boolean fill, Object brush, long radius, float halfBorder, float border, long topLeft, long size,
            k0.g_2 stroke) { throw new UnsupportedOperationException(); }
}
