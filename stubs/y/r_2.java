// Stands in for an unserved library's internals: Jetpack Compose rectangle border draw lambda
// (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.language2.MultiActionLambda case 14 uses. Only what compiling needs; nothing here works.
package y;

public class r_2 {
    public r_2(Object brush, long offset, long size, Object style) { throw new UnsupportedOperationException(); }
}
