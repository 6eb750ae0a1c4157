package app.language.ui;

import E4.n0_2;

import app.base.BaseBindingFragment;
import com.altanix.keyboard.emoji.meme.ui.language.AddLanguageFragment;
import databinding.FragmentAddLanguageBinding;

import fb.a_2;
import gb.l_2;
import state.LanguageSource;
import app.flow.internal.T_2;

/**
 * Supplies a value for the fragment, chosen by actionType. The default branch reads the binding's
 * search view, so the binding must exist when it is called.
 */
public final class QueryFlowSupplier extends l_2 implements a_2 {
    public final int actionType;
    public final AddLanguageFragment fragment;

    public QueryFlowSupplier(AddLanguageFragment addLanguageFragment, int i) {
        super(0);
        this.actionType = i;
        this.fragment = addLanguageFragment;
    }

    @Override
    public final Object c() {
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (this.actionType) {
            case 0:
                return s8.b_2.j(baseBindingFragment).e(2131428115);
            default:
                LanguageSource languageSource = LanguageSource.INSTANCE;
                n0_2 delegatingFlow = new n0_2(languageSource, 3);
                n0_2 delegatingFlow1 = new n0_2(((FragmentAddLanguageBinding) baseBindingFragment.getBinding()).layoutSearch.getQueryTextFlow(), 1);
                // The returned flow is built from both the shared language source and the search
                // box's query text flow.
                return T_2.t(delegatingFlow, new n0_2(delegatingFlow1, 2));
        }
    }
}
