// Stands in for an unserved library's internals: Jetpack Compose cached border bitmap draw lambda
// (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.language2.MultiActionLambda case 14 uses. Only what compiling needs; nothing here works.
package y;

public class s_2 {
    public s_2(i0.i.Bounds bounds, kotlin.jvm.internal.Ref.ObjectRef<?> bitmap, long size, i0.l_2 filter) { throw new UnsupportedOperationException(); }
}
