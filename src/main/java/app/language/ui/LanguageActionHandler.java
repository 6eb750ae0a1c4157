package app.language.ui;

import Ta.q_2;

import android.view.View;

import com.altanix.keyboard.emoji.meme.ui.language.AddLanguageFragment;
import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM;

import fb.k_2;
import gb.l_2;
import state.LanguageState;

/**
 * One callback class for two actions chosen by actionType. 0 takes a clicked View; any other value
 * takes a LanguageState.
 */
public final class LanguageActionHandler extends l_2 implements k_2 {
    public final int actionType;
    public final AddLanguageFragment fragment;

    public LanguageActionHandler(AddLanguageFragment addLanguageFragment, int i) {
        super(1);
        this.actionType = i;
        this.fragment = addLanguageFragment;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.actionType) {
            case 0:
                View view = (View) obj;
                gb.j.e(view, "it");
                s8.b_2.j(this.fragment).o();
                return q_2.a;
            default:
                // Every non-zero actionType lands here and forwards the received state into the
                // view model's languageState.
                LanguageState languageState = (LanguageState) obj;
                LanguageVM languageVM = (LanguageVM) this.fragment.viewModel.getValue();
                gb.j.b(languageState);
                languageVM.languageState.l(languageState);
                return q_2.a;
        }
    }
}
