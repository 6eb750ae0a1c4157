package app.language2;

import com.altanix.keyboard.emoji.meme.R;
import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageFragmentRefactor;

/**
 * Action with no arguments, chosen by caseId.
 */
public final class LanguageFragmentAction extends gb.l_2 implements fb.a_2 {
    public final int caseId;
    public final LanguageFragmentRefactor refactor;

    public LanguageFragmentAction(LanguageFragmentRefactor languageFragmentRefactor, int caseId) {
        super(0);
        this.caseId = caseId;
        this.refactor = languageFragmentRefactor;
    }

    @Override
    public final Object c() {
        switch (this.caseId) {
            case 0:
                // Case 0 calls o on the object from s8.b_2.j. LanguageScreenContent hands this
                // action to the top bar.
                s8.b_2.j(this.refactor).o();
                return Ta.q_2.a;
            case 1:
                s8.b_2.j(this.refactor).n(new W1.a_2(R.id.action_languageFragment_to_customLanguageFragment));
                return Ta.q_2.a;
            default:
                // Any caseId above 1 returns the fragment itself.
                LanguageFragmentRefactor languageFragmentRefactor = this.refactor;
                return languageFragmentRefactor;
        }
    }
}
