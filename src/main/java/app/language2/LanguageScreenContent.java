/*
 * Composable content lambdas for the language screen, chosen by caseId. Case 0 renders the
 * fragment's top bar with a back action, and case 1 renders the language screen body. Any other
 * value wraps a new case-1 instance in a MaterialTheme. That inner instance is passed through
 * rememberComposableLambda, so the theme holds a remembered body lambda instead of a fresh one on
 * each pass. Every case first checks its change flags and skips when nothing changed and the
 * composer allows it.
 */
package app.language2;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageFragmentRefactor;

public final class LanguageScreenContent extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int caseId;
    public final LanguageFragmentRefactor refactor;

    public LanguageScreenContent(LanguageFragmentRefactor languageFragmentRefactor, int caseId) {
        super(2);
        this.caseId = caseId;
        this.refactor = languageFragmentRefactor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Masking with 11 and comparing to 2 means nothing changed. If the composer also allows it,
                // the body is skipped.
                if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LanguageFragmentRefactor languageFragmentRefactor = this.refactor;
                    // A fresh case-0 LanguageFragmentAction is built on each pass that is not
                    // skipped.
                    languageFragmentRefactor.topBar(new LanguageFragmentAction(languageFragmentRefactor, 0), composer, 64);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    this.refactor.languageScreen(composer2, 8);
                }
                return kotlin.Unit.INSTANCE;
            // Any caseId other than 0 or 1 lands here, including the 2 the themed wrapper is
            // usually built with.
            default:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    LanguageFragmentRefactor languageFragmentRefactor2 = this.refactor;
                    // The flag 7 marks the three null theme arguments as defaults, and the key
                    // 137778496 identifies the remembered body lambda across recompositions.
                    MaterialThemeKt.MaterialTheme(null, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(137778496, true, new LanguageScreenContent(languageFragmentRefactor2, 1), composer3, 54), composer3, 3072, 7);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
