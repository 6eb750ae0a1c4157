// Stands in for an unserved library's internals: Jetpack Compose (androidx.compose needs a newer
// Kotlin than this build), under the shrunk name that ThemeUtils.basicText uses. Only what compiling
// needs; nothing here works.
package H;

public class a_2 {
    public a_2(String text, b0.l_2 modifier, I0.B_2 style, kotlin.jvm.functions.Function1 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, i0.s_2 color, int changed) {
        throw new UnsupportedOperationException();
    }
}
