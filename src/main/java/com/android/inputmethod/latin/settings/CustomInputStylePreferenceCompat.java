/*
 * Settings row for one custom input style, holding the subtype it stands for and opening the
 * add/edit dialog. A null subtype marks a new, unsaved entry: setSubtype then clears the title and
 * uses a fixed key, while a real subtype gives a title from its display name and a key built from
 * its locale and layout set name. The nested item classes wrap a subtype's locale or layout name
 * for the dialog's spinners, compare equal on that value alone, and show their display name
 * through toString. Listener names the calls the dialog makes back to its host, and cancelling a
 * new entry asks the settings fragment to remove it.
 */
package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.ArrayAdapter;

import androidx.preference.DialogPreference;

import com.android.inputmethod.latin.utils.SubtypeLocaleUtils;

public final class CustomInputStylePreferenceCompat
        extends DialogPreference
        implements DialogInterface.OnCancelListener, CustomInputStylePrefInterface {
    /**
     * Receives the removal when a new entry's dialog is cancelled.
     */
    public final CustomInputStyleSettingsFragment settingsFragment;

    public static final class KeyboardLayoutSetAdapter extends ArrayAdapter<KeyboardLayoutSetItem> {
        public KeyboardLayoutSetAdapter(final Context context, final int viewResId) {
            super(context, viewResId);
        }
    }

    /**
     * Item in the dialog's layout spinner. It contains keyboard layout set, and its display name.
     * The layout set name is used to build the subtype. And the display name is shown in the spinner.
     */
    public static final class KeyboardLayoutSetItem {
        public final String displayName;
        public final String layoutName;

        public KeyboardLayoutSetItem(final InputMethodSubtype subtype) {
            // layoutName drives equality and the rebuilt subtype; displayName is only what the
            // spinner shows.
            layoutName = SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype);
            displayName = SubtypeLocaleUtils.getKeyboardLayoutSetDisplayName(SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype));
        }

        @Override
        public String toString() {
            return displayName;
        }

        // Items are equal by layout, so the edit dialog finds the style's current layout.
        @Override
        public boolean equals(Object other) {
            return other instanceof KeyboardLayoutSetItem && layoutName.equals(((KeyboardLayoutSetItem) other).layoutName);
        }

        @Override
        public int hashCode() {
            return layoutName.hashCode();
        }
    }

    public static final class SubtypeLocaleAdapter extends ArrayAdapter<SubtypeLocaleItem> {
        public SubtypeLocaleAdapter(final Context context, final int viewResId) {
            super(context, viewResId);
        }
    }

    /**
     * Item in the dialog's spinner. It contains locale, and the description for locale. The locale
     * is used to build the subtype and to order the items. And the description is shown in the spinner.
     */
    public static final class SubtypeLocaleItem implements Comparable<SubtypeLocaleItem> {
        public final String displayName;
        public final String locale;

        public SubtypeLocaleItem(final InputMethodSubtype subtype) {
            locale = subtype.getLocale();
            // The display name is rendered in the language of the current resources configuration.
            displayName = SubtypeLocaleUtils.getSubtypeLocaleDisplayName(locale, SubtypeLocaleUtils.resources.getConfiguration().locale);
        }

        @Override
        public int compareTo(final SubtypeLocaleItem another) {
            // Orders by the raw locale string, so "de" sorts before "en_US" whatever the shown
            // names are.
            return locale.compareTo(another.locale);
        }

        @Override
        public String toString() {
            return displayName;
        }

        // Items are equal by locale, so the edit dialog finds the style's current locale.
        @Override
        public boolean equals(Object other) {
            return other instanceof SubtypeLocaleItem && locale.equals(((SubtypeLocaleItem) other).locale);
        }

        @Override
        public int hashCode() {
            return locale.hashCode();
        }
    }

    public interface Listener {
        void onRemoveCustomInputStyle(CustomInputStylePreferenceCompat pref);
        void onAddCustomInputStyle(CustomInputStylePreferenceCompat pref);
        void onSaveCustomInputStyle(CustomInputStylePreferenceCompat pref);
        SubtypeLocaleAdapter getSubtypeLocaleAdapter();
        KeyboardLayoutSetAdapter getKeyboardLayoutSetAdapter();
    }

    public InputMethodSubtype currentSubtype; // current subtype
    public InputMethodSubtype previousSubtype; // subtype before the last change

    @Override
    public void setSubtype(final InputMethodSubtype subtype) {
        // Kept before overwriting, so previousSubtype is the value from one call back; after the
        // constructor's first call it is null.
        previousSubtype = currentSubtype;

        // Rows show no icon, so any reserved icon space is dropped.
        if (isIconSpaceReserved()) {
            setIconSpaceReserved(false);
        }

        currentSubtype = subtype;

        if (subtype == null) { // new entry
            if (!TextUtils.equals(null, getTitle())) {
                setTitle(null);
            }

            setDialogTitle(getContext().getString(2132082752));
            // A new entry has one fixed key; once a subtype is set, the key is rebuilt from it.
            setKey("subtype_pref_new");

        } else { // existing entry
            final String displayName = SubtypeLocaleUtils.getSubtypeDisplayName(subtype);

            if (!TextUtils.equals(displayName, getTitle())) {
                setTitle(displayName);
            }

            setDialogTitle(displayName);
            // Example: locale "en_US" with layout set "qwerty" gives key
            // "subtype_pref_en_US_qwerty", so each locale and layout pair gets its own key.
            setKey("subtype_pref_" + subtype.getLocale() + "_" + SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype));
        }
    }

    @Override
    public void c() {
        notifyChanged();
    }

    @Override
    public boolean isNew() {
        // A null subtype is the only marker of a new entry; the dialog reads this before storing a
        // subtype to choose between add and save.
        return currentSubtype == null;
    }

    @Override
    public InputMethodSubtype getSubtype() {
        return currentSubtype;
    }

    public CustomInputStylePreferenceCompat(final Context context, final InputMethodSubtype subtype,
                                     CustomInputStyleSettingsFragment settingsFragment) {
        super(context, null);

        // This layout holds the two spinners the dialog fragment binds.
        setDialogLayoutResource(2131623970);
        // The row stores nothing in shared preferences; its state is the subtype field.
        setPersistent(false);
        this.settingsFragment = settingsFragment;

        // Called last so the title, dialog title and key come from the given subtype.
        setSubtype(subtype);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.isNew()) {
            settingsFragment.onRemoveCustomInputStyle(this);
        }
    }

    public static final class SavedState extends Preference.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(final Parcel source) {
                        final SavedState state = new SavedState(source);
                        // The subtype is read after the base state, matching the order in
                        // writeToParcel; a null class loader means the default one is used.
                        state.subtype = source.readParcelable(null);
                        return state;
                    }

                    @Override
                    public SavedState[] newArray(final int size) {
                        return new SavedState[size];
                    }
                };

        public InputMethodSubtype subtype;

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(subtype, 0);
        }

        public SavedState(final Parcel source) {
            super(source);
        }
    }
}
