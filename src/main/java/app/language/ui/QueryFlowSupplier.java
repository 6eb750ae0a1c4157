/*
 * Supplies one of two values for the add-language fragment, chosen by actionType. Type 0 returns a
 * navigation back-stack entry. Any other type builds a flow of LanguageState values from the
 * search box and merges it with LanguageSource. It reads the fragment's binding, so the fragment's
 * view must exist when this runs.
 */
package app.language.ui;

import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseBindingFragment;
import app.keyboard.search.QuerySearchEvent;
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.AddLanguageFragment;
import databinding.FragmentAddLanguageBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import state.LanguageSource;
import state.LanguageState;

public final class QueryFlowSupplier extends Lambda<Object> implements Function0<Object> {
    public final int actionType;
    public final AddLanguageFragment fragment;

    public QueryFlowSupplier(AddLanguageFragment addLanguageFragment, int i) {
        super(0);
        this.actionType = i;
        this.fragment = addLanguageFragment;
    }

    @Override
    public final Object invoke() {
        BaseBindingFragment baseBindingFragment = this.fragment;
        switch (this.actionType) {
            case 0:
                // Looks up the back-stack entry for a fixed destination id; the navigation library
                // throws if that destination is not on the back stack.
                return NavHostFragment.findNavController(baseBindingFragment).getBackStackEntry(2131428115);
            default:
                // Each search-box event becomes a state: a typed query, or no query once cleared.
                Flow queryStates = FlowKt.distinctUntilChanged(FlowKt.mapLatest(
                        ((FragmentAddLanguageBinding) baseBindingFragment.getBinding()).layoutSearch.getQueryTextFlow(),
                        (event, continuation) -> new LanguageState(event instanceof QuerySearchEvent ? StringsKt.trim((CharSequence) ((QuerySearchEvent) event).query).toString() : "")));
                // Emissions from both flows are interleaved in arrival order; neither waits for
                // the other.
                return FlowKt.merge(LanguageSource.INSTANCE, queryStates);
        }
    }
}
