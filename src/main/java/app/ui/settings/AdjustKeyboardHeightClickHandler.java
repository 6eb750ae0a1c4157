package app.ui.settings;

import android.view.View;

import com.android.inputmethod.latin.settings.SettingsValues;
import com.altanix.keyboard.emoji.meme.databinding.FragmentAdjustKeyboardHeightBinding;
import com.altanix.keyboard.emoji.meme.ui.setting.SettingsVM;
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.AdjustKeyboardHeightFragment;

public final class AdjustKeyboardHeightClickHandler extends gb.l_2 implements fb.k_2 {
    public final int kind; // 0: navigate up, 1: reset the height scale, otherwise: apply new settings values

    public final AdjustKeyboardHeightFragment fragment;

    public AdjustKeyboardHeightClickHandler(AdjustKeyboardHeightFragment adjustKeyboardHeightFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = adjustKeyboardHeightFragment;
    }

    @Override
    public final Object k(Object object) {
        Ta.q_2 unit = Ta.q_2.a;
        AdjustKeyboardHeightFragment adjustKeyboardHeightFragment = this.fragment;
        // Kinds 0 and 1 receive the clicked View; every other kind receives SettingsValues
        // instead.
        switch (this.kind) {
            case 0:
                gb.j.e((View) object, "it");
                s8.b_2.j(adjustKeyboardHeightFragment).o();
                return unit;
            case 1:
                gb.j.e((View) object, "it");
                SettingsVM value = (SettingsVM) adjustKeyboardHeightFragment.viewModel.getValue();
                // Resets the scale to 1.0. apply writes asynchronously, and triggerRefresh follows
                // so the change is picked up.
                value.settingsRepository.preferences.edit().putFloat("pref_keyboard_height_scale", 1.0f).apply();
                value.triggerRefresh();
                return unit;
            default:
                SettingsValues settingsValues = (SettingsValues) object;
                // Stores the latest values on the fragment before applying them.
                adjustKeyboardHeightFragment.settingsValues = settingsValues;
                float f = settingsValues.keyboardHeightScale;
                AdjustKeyboardHeightFragment.applyKeyboardHeight(adjustKeyboardHeightFragment, f);
                ((FragmentAdjustKeyboardHeightBinding) adjustKeyboardHeightFragment.getBinding()).seekBar.setProgress((int) ((f - 0.5f) * 100));
                return unit;
        }
    }
}
