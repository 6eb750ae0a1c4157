package app.language2;

import app.ads.DelegatingFlow;
import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageSettingViewModel;

/**
 * Turns a LoadParams value into a DelegatingFlow over a LanguageCheckCoroutine.
 */
public final class LoadLanguagesAction extends Za.i implements fb.n_2 {

    public final LanguageSettingViewModel viewModel;
    public Object value;

    public LoadLanguagesAction(LanguageSettingViewModel languageSettingViewModel, Xa.d_2 continuation) {
        super(2, continuation);
        this.viewModel = languageSettingViewModel;
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 continuation, Object obj) {
        LoadLanguagesAction loadLanguagesAction = new LoadLanguagesAction(this.viewModel, continuation);
        // The argument is kept on the new copy, not on this instance, so separate calls never
        // share value.
        loadLanguagesAction.value = obj;
        return loadLanguagesAction;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        return ((LoadLanguagesAction) a((Xa.d_2) obj2, obj)).p(Ta.q_2.a);
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        // The value must be a LoadParams, or this cast throws.
        LoadParams loadParams = (LoadParams) this.value;
        return new DelegatingFlow(

                new LanguageCheckCoroutine(
                        this.viewModel,
                        loadParams,
                        null
                ));
    }

}
