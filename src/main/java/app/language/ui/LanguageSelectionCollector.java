/*
 * Coroutine step that turns a Boolean emission into the language repository's available subtypes.
 * The flag's value does not affect what is returned.
 */
package app.language.ui;

import E2.v_2;

import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LanguageSelectionCollector extends Za.i implements fb.n_2 {
    public final LanguageVM viewModel;

    public LanguageSelectionCollector(LanguageVM languageVM, Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageVM;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new LanguageSelectionCollector(this.viewModel, continuation);
    }

    @Override
    public final Object p(Object obj) {
        v_2.U(obj);
        // Returns the repository's current availableSubtypes for both true and false.
        return this.viewModel.languageRepo.availableSubtypes;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        // Throws NullPointerException if the flag is null.
        flag.getClass();
        // The flag is passed to a, but a does not keep it.
        LanguageSelectionCollector languageSelectionCollector = (LanguageSelectionCollector) a((Continuation) obj2, flag);
        return languageSelectionCollector.p(Unit.INSTANCE);
    }
}
