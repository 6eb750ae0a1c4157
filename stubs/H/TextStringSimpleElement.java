// Stands in for an unserved library's internals: Jetpack Compose foundation's TextStringSimpleElement, which
// ThemeUtils.basicText (Compose's BasicText, merged into it, reached by nothing) builds. Compose is served
// now, but that class is internal to it, with a constructor that Java cannot call; kept in the package of
// the other foundation-text names that basicText uses (H), so it no longer hides the served class.
// Only what compiling needs; nothing here works.
package H;

public final class TextStringSimpleElement implements b0.l_2 {
    public TextStringSimpleElement(String text, I0.B_2 style, M0.d_2 fontFamilyResolver, int overflow, boolean softWrap,
            int maxLines, int minLines, Object color) {
        throw new UnsupportedOperationException();
    }
}
