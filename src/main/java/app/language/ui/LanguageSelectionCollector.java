package app.language.ui;

import E2.v_2;

import Ta.q_2;
import fb.n_2;

import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM;

/**
 * Maps each Boolean emission to the repository's current languages. The Boolean value itself is
 * never read.
 */
public final class LanguageSelectionCollector extends Za.i implements n_2 {
    public final LanguageVM viewModel;

    public LanguageSelectionCollector(LanguageVM languageVM, Xa.d_2 continuation) {
        super(2, continuation);
        this.viewModel = languageVM;
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 continuation, Object obj) {
        return new LanguageSelectionCollector(this.viewModel, continuation);
    }

    @Override
    public final Object p(Object obj) {
        v_2.U(obj);
        return this.viewModel.languageRepo.languages;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        // A null emission throws here, before the step runs.
        flag.getClass();
        LanguageSelectionCollector languageSelectionCollector = (LanguageSelectionCollector) a((Xa.d_2) obj2, flag);
        return languageSelectionCollector.p(q_2.a);
    }
}
