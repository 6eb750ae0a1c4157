/*
 * Row content for a lazy list. For each index it draws the language at that index through
 * LanguageItem and may follow it with an M.D_2.a call. All inputs come from the constructor, so a
 * new instance is needed whenever any input changes.
 */
package app.language2;

import app.core.ClickHandler;
import app.language.Language;
import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageFragmentRefactor;
import java.util.List;

public final class LanguageListContent extends gb.l_2 implements fb.p_2 {

    public final List languages;
    public final LanguageFragmentRefactor refactor;
    public final boolean useDarkTheme;
    public final boolean isLoading;
    public final List customLanguages;
    public final boolean hasError;
    public final fb.k_2 onRetry;

    public LanguageListContent(
            List list,
            LanguageFragmentRefactor languageFragmentRefactor,
            boolean z,
            boolean z2,
            List list2,
            boolean z3,
            fb.k_2 function1
    ) {
        // 4 matches the four parameters of q.
        super(4);
        this.languages = list;
        this.refactor = languageFragmentRefactor;
        this.useDarkTheme = z;
        this.isLoading = z2;
        this.customLanguages = list2;
        this.hasError = z3;
        this.onRetry = function1;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        C.c_2 $this$LazyColumnBasedList = (C.c_2) obj;
        int index = ((Number) obj2).intValue();
        P.o_2 composer = (P.o_2) obj3;
        int changed = ((Number) obj4).intValue();

        // If bits 2 and 4 are both clear, 4 is added when composer.f accepts the receiver and 2
        // otherwise. The index bits 16 and 32 are filled the same way below.
        if ((changed & 6) == 0) {
            changed |= composer.f($this$LazyColumnBasedList) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }

        // 147 is 128 + 16 + 2 + 1. For example, an incoming 128 with both composer checks false
        // becomes 128 | 2 | 16 = 146, which passes, and then composer.x() decides whether only L()
        // runs.
        if ((changed & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            // get(index) throws when index is outside languages.
            Language language = (Language) this.languages.get(index);
            ClickHandler onClick = new ClickHandler(
                    2,
                    this.onRetry,
                    language,
                    this.isLoading
            );

            // LanguageItem receives index + 1, so the first row gets 1.
            this.refactor.LanguageItem(
                    language,
                    index + 1,
                    this.useDarkTheme,
                    onClick,
                    this.isLoading,
                    composer,
                    262152
            );

            // With three custom languages, rows 0 and 1 get the M.D_2.a call and row 2 does not
            // unless hasError is set. With no custom languages, only hasError triggers it, and
            // then every row gets the call.
            if (index < this.customLanguages.size() - 1 || this.hasError) {
                // The float passed beside the value read through composer.k is 0.2 while loading
                // and 0.4 otherwise.
                M.D_2.a(
                        null,
                        1,
                        i0.r_2.b(

                                ((M.i) composer.k(M.k_2.a)).q,

                                this.isLoading ? 0.2f : 0.4f
                        ), composer,
                        48
                );
            }
        }
        return Ta.q_2.a;
    }

}
