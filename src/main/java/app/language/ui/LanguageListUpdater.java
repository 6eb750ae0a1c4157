/*
 * Coroutine step that replaces the view model's language list with each list it receives, so the
 * view model always mirrors the latest emission. u builds a fresh instance holding the incoming
 * list and runs it at once.
 */
package app.language.ui;

import E2.v_2;

import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LanguageListUpdater extends Za.i implements fb.n_2 {
    public final LanguageVM viewModel;
    /**
     * Holds the emitted list; a sets it on the copy it returns.
     */
    public Object list;

    public LanguageListUpdater(LanguageVM languageVM, Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageVM;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        LanguageListUpdater languageListUpdater = new LanguageListUpdater(this.viewModel, continuation);
        languageListUpdater.list = obj;
        return languageListUpdater;
    }

    @Override
    public final Object p(Object obj) {
        v_2.U(obj);
        List list = (List) this.list;
        final LanguageVM languageVM = this.viewModel;
        // Clear and then add keep the contents equal to the new list, duplicates included; an
        // empty emission leaves the list empty.
        languageVM.languageList.clear();
        languageVM.languageList.addAll((Collection) list);
        return Unit.INSTANCE;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // Cast the first argument to List
        List list = (List) obj;
        // Each call runs on a new instance, so lists from different calls never share state.
        return ((LanguageListUpdater) a((Continuation) obj2, list)).p(Unit.INSTANCE);
    }
}
