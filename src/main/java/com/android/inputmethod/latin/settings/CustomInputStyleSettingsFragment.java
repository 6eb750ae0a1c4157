/*
 * Lists the user's custom input styles, each a locale and layout pair, as one preference each,
 * loaded from and saved back to the shared preferences. onCreatePreferences builds the two spinner
 * adapters the edit dialog takes its choices from, then one preference per stored style. Tapping a
 * preference opens CustomInputStyleFragmentPreference with this fragment as its target. The dialog
 * reports back through the Listener callbacks, which drop or undo duplicates by preference key and
 * then rewrite the whole stored list with saveStyles.
 */
package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.inputmethod.InputMethodSubtype;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils;
import com.android.inputmethod.latin.utils.LanguageUtil;
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeSet;

import javax.inject.Inject;

/**
 * The custom input styles, one preference each; a tap opens the edit dialog. The styles are saved
 * under Settings.PREF_CUSTOM_INPUT_STYLES.
 */
public final class CustomInputStyleSettingsFragment extends Hilt_CustomInputStyleSettingsFragment
        implements CustomInputStylePreferenceCompat.Listener {
    /**
     * Tag of the shown dialog. onDisplayPreferenceDialog checks it so that a second tap while a
     * dialog is up opens no second one.
     */
    private static final String DIALOG_TAG = "CustomInputStyleFragmentPreference";

    @Inject
    public SharedPreferences prefs;
    /** True while the dialog of a new, not yet saved style is open. */
    public boolean isAddingNewSubtype;
    /**
     * Built in onCreatePreferences and handed out through the Listener getters, so every style's
     * dialog shares the same choice lists.
     */
    private CustomInputStylePreferenceCompat.SubtypeLocaleAdapter subtypeLocaleAdapter;
    private CustomInputStylePreferenceCompat.KeyboardLayoutSetAdapter keyboardLayoutSetAdapter;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Context context = requireContext();
        SubtypeLocaleUtils.init(context);
        // The dialog offers the locales and layouts of the input method's subtypes.
        TreeSet<CustomInputStylePreferenceCompat.SubtypeLocaleItem> locales = new TreeSet<>();
        // The TreeSet keeps locales sorted by the items' own ordering, keeping once any items that
        // compare equal. The LinkedHashSet keeps layouts in the order the subtypes declare them.
        LinkedHashSet<CustomInputStylePreferenceCompat.KeyboardLayoutSetItem> layouts = new LinkedHashSet<>();
        for (InputMethodSubtype subtype : LanguageUtil.wrapContext(context).getSubtypeList()) {
            locales.add(new CustomInputStylePreferenceCompat.SubtypeLocaleItem(subtype));
            layouts.add(new CustomInputStylePreferenceCompat.KeyboardLayoutSetItem(subtype));
        }
        subtypeLocaleAdapter = new CustomInputStylePreferenceCompat.SubtypeLocaleAdapter(context, android.R.layout.simple_spinner_item);
        subtypeLocaleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subtypeLocaleAdapter.addAll(locales);
        keyboardLayoutSetAdapter = new CustomInputStylePreferenceCompat.KeyboardLayoutSetAdapter(context, android.R.layout.simple_spinner_item);
        keyboardLayoutSetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        keyboardLayoutSetAdapter.addAll(layouts);

        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        // A missing or empty string gives no subtypes, so the screen starts empty. Malformed
        // entries are skipped by createAdditionalSubtypesArray.
        String styles = prefs.getString(Settings.PREF_CUSTOM_INPUT_STYLES, "");
        for (InputMethodSubtype subtype : AdditionalSubtypeUtils.createAdditionalSubtypesArray(styles)) {
            screen.addPreference(new CustomInputStylePreferenceCompat(context, subtype, this));
        }
        setPreferenceScreen(screen);
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        if (!(preference instanceof CustomInputStylePreferenceCompat)) {
            super.onDisplayPreferenceDialog(preference);
            return;
        }
        if (getParentFragmentManager().findFragmentByTag(DIALOG_TAG) != null) return;
        CustomInputStyleFragmentPreference dialog = new CustomInputStyleFragmentPreference();
        Bundle args = new Bundle();
        // Only the preference key goes into the arguments; this fragment is passed separately as
        // the dialog's target.
        args.putString("key", preference.getKey());
        dialog.setArguments(args);
        dialog.setTargetFragment(this, 0);
        dialog.show(getParentFragmentManager(), DIALOG_TAG);
    }

    @Override
    public void onRemoveCustomInputStyle(CustomInputStylePreferenceCompat pref) {
        // Removing the preference takes it out of what saveStyles writes, so the style also
        // disappears from storage.
        isAddingNewSubtype = false;
        getPreferenceScreen().removePreference(pref);
        saveStyles();
    }

    @Override
    public void onAddCustomInputStyle(CustomInputStylePreferenceCompat pref) {
        isAddingNewSubtype = false;
        // A style that exists already is not added twice.
        if (findOther(pref) != null) {
            // The new preference is removed, not the older one with the same key. When there is no
            // duplicate it stays, and saveStyles writes it once isNew reports false.
            getPreferenceScreen().removePreference(pref);
        }
        saveStyles();
    }

    @Override
    public void onSaveCustomInputStyle(CustomInputStylePreferenceCompat pref) {
        // An edit that turns a style into another existing one is undone.
        if (findOther(pref) != null) {
            // Restores previousSubtype, the value before this edit, so no two preferences share a
            // key. The save still runs and writes the restored value.
            pref.setSubtype(pref.previousSubtype);
        }
        saveStyles();
    }

    @Override
    public CustomInputStylePreferenceCompat.SubtypeLocaleAdapter getSubtypeLocaleAdapter() {
        return subtypeLocaleAdapter;
    }

    @Override
    public CustomInputStylePreferenceCompat.KeyboardLayoutSetAdapter getKeyboardLayoutSetAdapter() {
        return keyboardLayoutSetAdapter;
    }

    /**
     * Two preferences with equal keys count as the same style. The given pref is skipped by
     * identity, and the first other match is returned, or null when there is none.
     */
    private CustomInputStylePreferenceCompat findOther(CustomInputStylePreferenceCompat pref) {
        PreferenceScreen screen = getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            Preference other = screen.getPreference(i);
            if (other != pref && other instanceof CustomInputStylePreferenceCompat && other.getKey().equals(pref.getKey())) {
                return (CustomInputStylePreferenceCompat) other;
            }
        }
        return null;
    }

    /**
     * Rebuilds the stored string from scratch, in screen order, on every change and leaves out
     * preferences still marked new. For example, styles en_US with qwerty and de with qwertz are
     * written as "en_US:qwerty;de:qwertz".
     */
    private void saveStyles() {
        PreferenceScreen screen = getPreferenceScreen();
        ArrayList<InputMethodSubtype> subtypes = new ArrayList<>();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            Preference pref = screen.getPreference(i);
            if (pref instanceof CustomInputStylePreferenceCompat && !((CustomInputStylePreferenceCompat) pref).isNew()) {
                subtypes.add(((CustomInputStylePreferenceCompat) pref).getSubtype());
            }
        }
        prefs.edit().putString(Settings.PREF_CUSTOM_INPUT_STYLES,
                AdditionalSubtypeUtils.toPrefSubtypes(subtypes.toArray(new InputMethodSubtype[0]))).apply();
    }
}
