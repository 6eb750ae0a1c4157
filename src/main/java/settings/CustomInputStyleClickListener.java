/*
 * View click callback tied to one fragment that always returns Unit after acting. Its behaviour is
 * fixed when it is constructed, and both branches reject a null view argument before doing
 * anything else.
 */
package settings;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.preference.PreferenceScreen;

import com.android.inputmethod.latin.settings.CustomInputStylePreferenceCompat;
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment;
import com.altanix.keyboard.emoji.meme.ui.setting.customInputStyle.CustomInputStyleFragment;

/**
 * One class serves two click handlers, chosen by variant. Variant 0 adds a style entry; any other
 * value navigates up.
 */
public final class CustomInputStyleClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int variant;
    public final CustomInputStyleFragment fragment;

    public CustomInputStyleClickListener(CustomInputStyleFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View it) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // The settings screen is found by its tag among this fragment's child fragments.
                // If it is missing or of another type, the result is null and the click does
                // nothing.
                Fragment found = this.fragment.getChildFragmentManager().findFragmentByTag("CustomInputStyleSettingsFragment");
                CustomInputStyleSettingsFragment settingsFragment = found instanceof CustomInputStyleSettingsFragment ? (CustomInputStyleSettingsFragment) found : null;
                // Adds a new custom input style entry to the settings screen.
                if (settingsFragment != null) {
                    android.content.Context activity = settingsFragment.requireContext();
                    // The new preference receives the settings fragment itself as its third
                    // argument, alongside that fragment's context.
                    CustomInputStylePreferenceCompat preference = new CustomInputStylePreferenceCompat(activity, null, settingsFragment);
                    ((PreferenceScreen) settingsFragment.getPreferenceScreen()).addPreference(preference);
                    settingsFragment.onDisplayPreferenceDialog(preference);
                    // isAddingNewSubtype is set only after the preference has been added and its dialog shown.
                    settingsFragment.isAddingNewSubtype = true;
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // Navigation goes through the controller found from this fragment, and the result
                // of navigateUp is ignored.
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
