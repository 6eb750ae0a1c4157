/*
 * A no-argument callback bound to a language fragment, with its behavior fixed by caseId at
 * construction. Case 0 navigates up, case 1 navigates to the custom-language destination, and any
 * other value just returns the fragment. The fragment serves both as the lookup point for its
 * navigation controller and as the fallback result. It must be hosted in a navigation graph when
 * cases 0 or 1 run, or findNavController cannot find a controller.
 */
package app.language2;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;
import com.altanix.keyboard.emoji.meme.R;
import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageFragmentRefactor;

public final class LanguageFragmentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Chosen by the caller and never changed; only 0 and 1 trigger navigation.
     */
    public final int caseId;
    public final LanguageFragmentRefactor refactor;

    public LanguageFragmentAction(LanguageFragmentRefactor languageFragmentRefactor, int caseId) {
        super(0);
        this.caseId = caseId;
        this.refactor = languageFragmentRefactor;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Case 0 goes back (navigateUp). LanguageScreenContent hands this
                // action to the top bar.
                FragmentKt.findNavController(this.refactor).navigateUp();
                return kotlin.Unit.INSTANCE;
            case 1:
                FragmentKt.findNavController(this.refactor).navigate(new ActionOnlyNavDirections(R.id.action_languageFragment_to_customLanguageFragment));
                return kotlin.Unit.INSTANCE;
            // Any caseId other than 0 or 1 does no navigation and hands back the fragment itself.
            default:
                LanguageFragmentRefactor languageFragmentRefactor = this.refactor;
                return languageFragmentRefactor;
        }
    }
}
