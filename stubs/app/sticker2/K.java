// Stands in for an unserved library's internals: Jetpack Compose border draw lambda, R8-merged into this
// package (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.language2.MultiActionLambda case 14 uses. Only what compiling needs; nothing here works.
package app.sticker2;

public class K {
    public K(Object outline, int kind, Object brush) { throw new UnsupportedOperationException(); }
}
