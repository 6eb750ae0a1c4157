/*
 * Handles two add-language fragment actions, chosen by actionType. Type 0 takes a clicked view and
 * navigates up. Any other type takes a LanguageState and stores it in the view model's
 * languageState.
 */
package app.language.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.altanix.keyboard.emoji.meme.ui.setting.fragment.AddLanguageFragment;
import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.LanguageState;

public final class LanguageActionHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int actionType;
    public final AddLanguageFragment fragment;

    public LanguageActionHandler(AddLanguageFragment addLanguageFragment, int i) {
        super(1);
        this.actionType = i;
        this.fragment = addLanguageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Pops one destination from the fragment's navigation stack.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            default:
                LanguageState languageState = (LanguageState) obj;
                LanguageVM languageVM = this.fragment.getViewModel();
                // A null state throws here, before the view model is touched.
                Intrinsics.checkNotNull(languageState);
                // Setting the value notifies anyone observing languageState.
                languageVM.languageState.setValue(languageState);
                return Unit.INSTANCE;
        }
    }
}
