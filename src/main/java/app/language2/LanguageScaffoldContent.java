/*
 * Body lambda for a scaffold. It receives the content padding and hosts composable content built
 * from that padding, the fragment, the state and the action callback. It skips when the padding is
 * unchanged and the composer can skip.
 */
package app.language2;

import P.W_2;

import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageFragmentRefactor;

import y.b0_2;

public final class LanguageScaffoldContent extends gb.l_2 implements fb.o_2 {
    public final fb.k_2 onAction;
    public final LanguageFragmentRefactor refactor;
    public final W_2 state;

    public LanguageScaffoldContent(LanguageFragmentRefactor languageFragmentRefactor, W_2 state, fb.k_2 onAction) {
        super(3);
        this.refactor = languageFragmentRefactor;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object i(Object paddingObject, Object composerObject, Object changedObject) {
        B.I_2 paddingValues = (B.I_2) paddingObject;
        P.o_2 composer = (P.o_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        gb.j.e(paddingValues, "contentPadding");
        // If bits 14 carry no info, the padding is checked with composer.f, adding 4 when it
        // changed or 2 when it did not. After masking with 91, a result of 18 means nothing
        // changed.
        if ((((changed & 14) == 0 ? changed | (composer.f(paddingValues) ? 4 : 2) : changed) & 91) == 18 && composer.x()) {
            composer.L();
        } else {
            // The content lambda uses case 1 of Zc.g_2 and captures the padding, fragment, state
            // and onAction.
            P.d_2.a(b0_2.a.a(null), X.f_2.b(-716325641, new Zc.g_2(paddingValues, this.refactor, this.state, this.onAction, 1), composer), composer, 56);
        }
        return Ta.q_2.a;
    }
}
