package app.language2;

import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageFragmentRefactor;

/**
 * Body with two arguments. caseId 0 draws the top bar, 1 the language screen, and anything else
 * wraps case 1.
 */
public final class LanguageScreenContent extends gb.l_2 implements fb.n_2 {
    public final int caseId;
    public final LanguageFragmentRefactor refactor;

    public LanguageScreenContent(LanguageFragmentRefactor languageFragmentRefactor, int caseId) {
        super(2);
        this.caseId = caseId;
        this.refactor = languageFragmentRefactor;
    }

    @Override
    public final Object u(Object composerObject, Object changedObject) {
        switch (this.caseId) {
            case 0:
                P.o_2 composer = (P.o_2) composerObject;
                // Masking with 11 and comparing to 2 means nothing changed. If x() also allows it,
                // the body is skipped.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.x()) {
                    composer.L();
                } else {
                    LanguageFragmentRefactor languageFragmentRefactor = this.refactor;
                    // The top bar receives a case 0 LanguageFragmentAction as its action.
                    languageFragmentRefactor.topBar(new LanguageFragmentAction(languageFragmentRefactor, 0), composer, 64);
                }
                return Ta.q_2.a;
            case 1:
                P.o_2 composer2 = (P.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    this.refactor.languageScreen(8, composer2);
                }
                return Ta.q_2.a;
            default:
                P.o_2 composer3 = (P.o_2) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    LanguageFragmentRefactor languageFragmentRefactor2 = this.refactor;
                    // The default case nests a case 1 instance under key 137778496. The key must
                    // stay stable so the same group is reused across recompositions.
                    ga.c_2.a(false, X.f_2.b(137778496, new LanguageScreenContent(languageFragmentRefactor2, 1), composer3), composer3, 48);
                }
                return Ta.q_2.a;
        }
    }
}
