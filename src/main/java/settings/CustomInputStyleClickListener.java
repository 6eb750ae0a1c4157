package settings;

import N1.v_2;

import Ta.q_2;

import android.view.View;

import androidx.preference.PreferenceScreen;

import com.android.inputmethod.latin.settings.CustomInputStylePreferenceCompat;
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment;
import com.altanix.keyboard.emoji.meme.ui.setting.customInputStyle.CustomInputStyleFragment;

import fb.k_2;

import gb.j;
import gb.l_2;

import h.i;

/**
 * One class serves two click handlers, chosen by variant. Variant 0 adds a style entry; any other
 * value calls s8.b_2.j(fragment).o().
 */
public final class CustomInputStyleClickListener extends l_2 implements k_2 {
    public final int variant;
    public final CustomInputStyleFragment fragment;

    public CustomInputStyleClickListener(CustomInputStyleFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object it) {
        switch (this.variant) {
            case 0:
                j.e((View) it, "it");
                // Looks up the child fragment by its tag. If it is missing or of another type, the
                // click does nothing.
                v_2 found = this.fragment.s().C("CustomInputStyleSettingsFragment");
                CustomInputStyleSettingsFragment settingsFragment = found instanceof CustomInputStyleSettingsFragment ? (CustomInputStyleSettingsFragment) found : null;
                // Adds a new custom input style entry to the settings screen.
                if (settingsFragment != null) {
                    i activity = settingsFragment.r();
                    CustomInputStylePreferenceCompat preference = new CustomInputStylePreferenceCompat(activity, null, settingsFragment);
                    ((PreferenceScreen) settingsFragment.b0.g).E(preference);
                    settingsFragment.l0(preference);
                    // r0 is set only after the preference has been added and passed to l0.
                    settingsFragment.r0 = true;
                }
                return q_2.a;
            default:
                j.e((View) it, "it");
                s8.b_2.j(this.fragment).o();
                return q_2.a;
        }
    }
}
