// Stands in for an unserved library's internals: Jetpack Compose RoundRect helpers, R8-merged into this
// package (androidx.compose needs a newer Kotlin than this build), under the shrunk name that
// app.language2.MultiActionLambda case 14 uses. Only what compiling needs; nothing here works.
package com.bumptech.glide;

public final class d_2 {
    public static boolean F(h0.e_2 roundRect) { throw new UnsupportedOperationException(); }
}
