/*
 * One lambda class serves three callbacks of AdjustKeyboardHeightFragment, chosen by kind: a View
 * click that navigates up, a View click that resets the height scale, and a SettingsValues update
 * that applies the scale and moves the seek bar.
 */
package app.ui.settings;

import android.view.View;

import com.android.inputmethod.latin.settings.SettingsValues;
import androidx.navigation.fragment.NavHostFragment;
import ui.binding.DemoKeyboardBinding;
import com.altanix.keyboard.emoji.meme.ui.setting.SettingsVM;
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.AdjustKeyboardHeightFragment;

public final class AdjustKeyboardHeightClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int kind; // 0: navigate up, 1: reset the height scale, otherwise: apply new settings values

    public final AdjustKeyboardHeightFragment fragment;

    public AdjustKeyboardHeightClickHandler(AdjustKeyboardHeightFragment adjustKeyboardHeightFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = adjustKeyboardHeightFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object object) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AdjustKeyboardHeightFragment adjustKeyboardHeightFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 expect a View argument; anything else fails the cast.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) object, "it");
                NavHostFragment.findNavController(adjustKeyboardHeightFragment).navigateUp();
                return unit;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) object, "it");
                SettingsVM value = adjustKeyboardHeightFragment.getViewModel();
                // 1.0 is written as the scale; apply updates the in-memory preferences at once and
                // writes to disk in the background, and triggerRefresh follows.
                value.settingsRepository.prefs.edit().putFloat("pref_keyboard_height_scale", 1.0f).apply();
                value.triggerRefresh();
                return unit;
            default:
                SettingsValues settingsValues = (SettingsValues) object;
                // The latest SettingsValues is kept on the fragment before the scale is applied.
                adjustKeyboardHeightFragment.settingsValues = settingsValues;
                // Progress is (scale − 0.5) × 100 cast to int, truncating toward zero: 1.0 gives
                // 50, 0.75 gives 25 and 1.234 gives 73.
                float f = settingsValues.keyboardHeightScale;
                AdjustKeyboardHeightFragment.applyKeyboardHeight(adjustKeyboardHeightFragment, f);
                ((DemoKeyboardBinding) adjustKeyboardHeightFragment.getBinding()).seekBar.setProgress((int) ((f - 0.5f) * 100));
                return unit;
        }
    }
}
