// Stands in for an unserved library's internals: Jetpack Compose draw transform, R8-merged into this
// package (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.language2.MultiActionLambda case 14 uses. Only what compiling needs; nothing here works.
package com.facebook.imagepipeline.producers;

public class Q_2 {
    public void h(float scaleX, float scaleY, long pivot) { throw new UnsupportedOperationException(); }

    public void i(float left, float top) { throw new UnsupportedOperationException(); }
}
