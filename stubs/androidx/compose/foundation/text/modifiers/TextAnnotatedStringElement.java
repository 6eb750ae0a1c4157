// Stands in for an unserved library's internals: Jetpack Compose (androidx.compose needs a newer
// Kotlin than this build), under the shrunk name that ThemeUtils.basicText uses. Only what compiling
// needs; nothing here works.
package androidx.compose.foundation.text.modifiers;

public final class TextAnnotatedStringElement implements b0.l_2 {
    public TextAnnotatedStringElement(I0.c_2 text, I0.B_2 style, M0.d_2 fontFamilyResolver, kotlin.jvm.functions.Function1 onTextLayout,
            int overflow, boolean softWrap, int maxLines, int minLines, Object placeholders) {
        throw new UnsupportedOperationException();
    }
}
