// Stands in for an unserved library's internals: Jetpack Compose Size packing, R8-merged into this package
// (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.language2.MultiActionLambda case 14 uses. Only what compiling needs; nothing here works.
package com.facebook.imagepipeline.nativecode;

public final class b_2 {
    public static long b(float width, float height) { throw new UnsupportedOperationException(); }
}
