/*
 * Two-argument content that draws one row by calling LanguageItem with the stored language,
 * position, flags and click handler.
 */
package app.language2;

import app.language.Language;
import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageFragmentRefactor;

public final class LanguageRowContent extends gb.l_2 implements fb.n_2 {

    public final LanguageFragmentRefactor refactor;
    public final Language language;
    public final int index;
    public final boolean isSelected;
    public final fb.a_2 onClick;
    public final boolean isLast;
    public final int changed;

    public LanguageRowContent(
            LanguageFragmentRefactor languageFragmentRefactor,
            Language language,
            int index,
            boolean z,
            fb.a_2 function0,
            boolean z2,
            int i
    ) {
        // 2 matches the two parameters of u.
        super(2);
        this.refactor = languageFragmentRefactor;
        this.language = language;
        this.index = index;
        this.isSelected = z;
        this.onClick = function0;
        this.isLast = z2;
        this.changed = i;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        P.o_2 composer = (P.o_2) obj;
        ((Number) obj2).intValue();
        // The stored changed value gets its lowest bit set before it goes to P.d_2.N; for example,
        // 8 becomes 9.
        this.refactor.LanguageItem(
                this.language,
                this.index,
                this.isSelected,
                this.onClick,
                this.isLast,
                composer,

                P.d_2.N(this.changed | 1)
        );
        return Ta.q_2.a;
    }

}
