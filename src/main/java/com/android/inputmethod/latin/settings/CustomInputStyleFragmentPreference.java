/*
 * Shows the dialog that adds or edits one custom input style, built as a Material alert dialog
 * from the title, icon, button texts and layout the base dialog fragment already holds for its
 * preference. onCreateDialog inflates the layout, onBindDialogView fills the locale and layout
 * spinners from adapters the listener supplies, and onPrepareDialogBuilder then picks the buttons
 * and, for an existing style, preselects its spinner items. Button clicks and cancellation report
 * back to the listener: a positive click builds a subtype from the two selections and stores it in
 * the preference, while a negative click, or cancelling a new entry, removes it. The listener is
 * set only while the fragment is attached.
 */
package com.android.inputmethod.latin.settings;

import androidx.preference.PreferenceDialogFragmentCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Adapter;
import android.widget.Spinner;

import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CustomInputStyleFragmentPreference extends PreferenceDialogFragmentCompat {
    /**
     * Set in onAttach from the target fragment and cleared in onDetach; the bind and click paths
     * call it, so the dialog needs a target fragment that implements Listener.
     */
    public CustomInputStylePreferenceCompat.Listener listener = null;
    /**
     * The preference being edited, taken in onPrepareDialogBuilder; onClick reads it, so it is
     * only set once the dialog has been built.
     */
    public CustomInputStylePrefInterface prefInterface = null;
    /**
     * Both spinners are found in onBindDialogView, which onCreateDialog runs before
     * onPrepareDialogBuilder reads their adapters.
     */
    public Spinner localeSpinner;
    public Spinner layoutSpinner;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Without a matching target fragment the listener stays null.
        if (getTargetFragment() instanceof CustomInputStylePreferenceCompat.Listener) {
            listener = (CustomInputStylePreferenceCompat.Listener) getTargetFragment();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // The "key" argument names the preference being edited; saving it lets onViewStateRestored
        // put it back into the arguments after recreation.
        out.putString("key", requireArguments().getString("key"));
    }

    @Override
    public final void onViewStateRestored(Bundle in) {
        super.onViewStateRestored(in);
        // Nothing to restore on first creation.
        if (in == null) return;
        // The restored key replaces the arguments so getPreference finds the same preference
        // again.
        Bundle arg = new Bundle();
        arg.putString("key",in.getString("key"));
        setArguments(arg);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            // preset the clicked button to the negative one
            Field x0 = PreferenceDialogFragmentCompat.class.getDeclaredField("mWhichButtonClicked");
            x0.setAccessible(true);
            x0.set(this, DialogInterface.BUTTON_NEGATIVE);

            // get fields of default arguments
            Field r0 = PreferenceDialogFragmentCompat.class.getDeclaredField("mDialogTitle");
            r0.setAccessible(true);
            Field w0 = PreferenceDialogFragmentCompat.class.getDeclaredField("mDialogIcon");
            w0.setAccessible(true);
            Field s0 = PreferenceDialogFragmentCompat.class.getDeclaredField("mPositiveButtonText");
            s0.setAccessible(true);
            Field t0 = PreferenceDialogFragmentCompat.class.getDeclaredField("mNegativeButtonText");
            t0.setAccessible(true);

            // define builder and manually assign default options
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 2132149636);
            builder.setTitle((CharSequence) r0.get(this));
            builder.setIcon((Drawable) w0.get(this));
            // Both buttons report to this fragment's onClick; onPrepareDialogBuilder may replace
            // them with other labels.
            builder.setPositiveButton((CharSequence) s0.get(this), this);
            builder.setNegativeButton((CharSequence) t0.get(this), this);

            Field u0 = PreferenceDialogFragmentCompat.class.getDeclaredField("mDialogMessage");
            u0.setAccessible(true);

            // inflate the dialog's content view if a layout is set, else use the message
            requireContext();
            Field v0 = PreferenceDialogFragmentCompat.class.getDeclaredField("mDialogLayoutRes");
            v0.setAccessible(true);
            // A layout resource of 0 means none was set; this dialog's preference sets one in its
            // constructor, so the spinner layout is inflated.
            int layoutRes = (int) v0.get(this);
            View view;
            if (layoutRes == 0) {
                view = null;
            } else {
                // The fragment creates its inflater once and caches it for later calls.
                LayoutInflater inflater = getLayoutInflater();
                view = inflater.inflate(layoutRes, null);
            }
            if (view != null) {
                // Binding has to come before onPrepareDialogBuilder, which reads the spinners'
                // adapters to preselect items.
                onBindDialogView(view);
                builder.setView(view);
            } else {
                builder.setMessage((CharSequence) u0.get(this));
            }

            // configure dialog
            onPrepareDialogBuilder(builder);

            // build dialog
            AlertDialog d = builder.create();

            // request the input method for the dialog when it needs one
            Method method = PreferenceDialogFragmentCompat.class.getDeclaredMethod("needInputMethod");
            method.setAccessible(true);
            Method method1 = PreferenceDialogFragmentCompat.class.getDeclaredMethod("requestInputMethod",Dialog.class);
            method1.setAccessible(true);
            // needInputMethod and requestInputMethod are private in the base class, hence the
            // reflective calls.
            if ((Boolean) method.invoke(this)) {
                method1.invoke(this,d);
            }

            return d;
        } catch (NoSuchFieldException|IllegalAccessException|InvocationTargetException|NoSuchMethodException e) {
            // Any reflection failure is rethrown unchecked, so dialog creation fails outright
            // instead of showing a dialog without its defaults.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling, which setCancelable allows, removes the entry only while it is still new;
        // cancelling an edit leaves the style as it was.
        CustomInputStylePrefInterface inter = getPreference() instanceof CustomInputStylePrefInterface
                ? (CustomInputStylePrefInterface) getPreference() : null;
        if (inter == null) return;

        if (inter.isNew() && getPreference() instanceof CustomInputStylePreferenceCompat) {
            listener.onRemoveCustomInputStyle((CustomInputStylePreferenceCompat) getPreference());
        }
    }

    @Override // dialog click listener
    public final void onClick(DialogInterface dialog, int which) {
        // super.onClick records which button was pressed before the choice is acted on here.
        super.onClick(dialog, which);
        switch (which) {
            // In add mode the negative button is the cancel button, so abandoning a new entry
            // removes it; in edit mode it is the third button set in onPrepareDialogBuilder and
            // removes the existing style, while the neutral cancel button has no case and only
            // closes the dialog.
            case DialogInterface.BUTTON_NEGATIVE:
                listener.onRemoveCustomInputStyle((CustomInputStylePreferenceCompat) getPreference());
                break;
            case DialogInterface.BUTTON_POSITIVE:
                // isNew must be read before setSubtype, which makes the preference non-new; it
                // decides between add and save below.
                boolean doCreate = prefInterface.isNew();
                CustomInputStylePreferenceCompat.SubtypeLocaleItem slItem = (CustomInputStylePreferenceCompat.SubtypeLocaleItem) localeSpinner.getSelectedItem();
                CustomInputStylePreferenceCompat.KeyboardLayoutSetItem lsItem = (CustomInputStylePreferenceCompat.KeyboardLayoutSetItem) layoutSpinner.getSelectedItem();

                // Example: selecting locale "fr" and layout "azerty" builds a subtype from those
                // two values, and setSubtype then sets the row's title and its key
                // "subtype_pref_fr_azerty".
                InputMethodSubtype subtype = AdditionalSubtypeUtils.createAdditionalSubtype(slItem.locale, lsItem.layoutName, true, true);
                prefInterface.setSubtype(subtype);
                // c() calls notifyChanged on the preference so its row is redrawn.
                prefInterface.c();

                if (!doCreate) {
                    listener.onSaveCustomInputStyle((CustomInputStylePreferenceCompat) getPreference());
                } else {
                    listener.onAddCustomInputStyle((CustomInputStylePreferenceCompat) getPreference());
                }
                break;
        }
    }

    @Override // set up the spinners
    public final void onBindDialogView(View view) {
        super.onBindDialogView(view);

        localeSpinner = view.findViewById(2131428396);
        localeSpinner.setAdapter(listener.getSubtypeLocaleAdapter());

        layoutSpinner = view.findViewById(2131427971);
        layoutSpinner.setAdapter(listener.getKeyboardLayoutSetAdapter());

        // layout names are Latin script: align them to the view's start in any direction
        layoutSpinner.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {}

    @Override
    public final void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        builder.setCancelable(true);
        // The fragment is the cancel listener, so onCancel above runs when the dialog is
        // cancelled.
        builder.setOnCancelListener(this);

        // get the preference being edited
        if (getPreference() instanceof CustomInputStylePrefInterface) {
            prefInterface = (CustomInputStylePrefInterface) getPreference();
        }
        // Without a CustomInputStylePrefInterface preference, the buttons set in onCreateDialog
        // stay.
        if (prefInterface == null) return;

        // configure dialog according to new or edit
        if (!prefInterface.isNew()) {
            builder.setPositiveButton(2132083378, this);
            builder.setNeutralButton(android.R.string.cancel, this);
            builder.setNegativeButton(2132083367, this);

            // The items compare equal by locale and by layout name alone, so these freshly built
            // items match the adapter entries for the same subtype.
            CustomInputStylePreferenceCompat.SubtypeLocaleItem slItem = new CustomInputStylePreferenceCompat.SubtypeLocaleItem(prefInterface.getSubtype());
            CustomInputStylePreferenceCompat.KeyboardLayoutSetItem lsItem = new CustomInputStylePreferenceCompat.KeyboardLayoutSetItem(prefInterface.getSubtype());

            // Select the spinner items matching the current subtype
            int pos;
            Adapter spA = localeSpinner.getAdapter();
            int spinnerCount = spA.getCount();
            // If no entry matches, the loop ends without a selection and the spinner keeps its
            // default first item.
            for (pos = 0; pos < spinnerCount; pos++) {
                Object spinnerItem = localeSpinner.getItemAtPosition(pos);
                if (spinnerItem.equals(slItem)) {
                    localeSpinner.setSelection(pos);
                    break;
                }
            }

            spA = layoutSpinner.getAdapter();
            spinnerCount = spA.getCount();
            for (pos = 0; pos < spinnerCount; pos++) {
                Object spinnerItem = layoutSpinner.getItemAtPosition(pos);
                if (spinnerItem.equals(lsItem)) {
                    layoutSpinner.setSelection(pos);
                    break;
                }
            }
        } else {
            builder.setPositiveButton(2132082748, this);
            builder.setNegativeButton(android.R.string.cancel, this);
        }
    }

}
