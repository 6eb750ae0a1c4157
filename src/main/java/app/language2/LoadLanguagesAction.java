/*
 * Suspend action started through u. Each call clones the action with the received value and
 * continuation, then runs p on the clone.
 */
package app.language2;

import app.ads.DelegatingFlow;
import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageSettingViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Turns a RemoveLanguageEvent into a DelegatingFlow over a LanguageCheckCoroutine.
 */
public final class LoadLanguagesAction extends Za.i implements fb.n_2 {

    public final LanguageSettingViewModel viewModel;
    /**
     * Set only by a(), and null on an instance made directly by the constructor.
     */
    public Object value;

    public LoadLanguagesAction(LanguageSettingViewModel languageSettingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = languageSettingViewModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        LoadLanguagesAction loadLanguagesAction = new LoadLanguagesAction(this.viewModel, continuation);
        loadLanguagesAction.value = obj;
        return loadLanguagesAction;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // The event is stored on the new copy rather than on this instance.
        return ((LoadLanguagesAction) a((Continuation) obj2, obj)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        // The value must be a RemoveLanguageEvent, or this cast throws.
        RemoveLanguageEvent loadParams = (RemoveLanguageEvent) this.value;
        // A new LanguageCheckCoroutine is made on every run, and its LanguageCheckCoroutine method
        // is handed to DelegatingFlow by reference.
        return new DelegatingFlow(

                new LanguageCheckCoroutine(
                        this.viewModel,
                        loadParams
                )::LanguageCheckCoroutine);
    }

}
