// Stands in for an unserved library's internals: Jetpack Compose (androidx.compose needs a newer
// Kotlin than this build), under the shrunk name that ThemeUtils.basicText uses. Only what compiling
// needs; nothing here works.
package androidx.compose.ui.graphics;

public final class a_2 {
    public static b0.l_2 a(b0.l_2 modifier, float scaleX, float scaleY, Object shape, boolean clip, int defaultsMask) {
        throw new UnsupportedOperationException();
    }
}
