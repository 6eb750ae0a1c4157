package com.android.inputmethod.latin.settings;

import J5.d_2;

import Z1.p_2;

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

import h.g_2;

import helpers.ViewAction;
import helpers.ViewHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Dialog for adding or editing one custom input style; the chosen locale and layout become the
 * subtype of the edited preference.
 */
public class CustomInputStyleFragmentPreference extends p_2 {
    public CustomInputStylePreferenceCompat.Listener listener = null;
    public CustomInputStylePrefInterface prefInterface = null;
    public Spinner localeSpinner;
    public Spinner layoutSpinner;

    @Override
    public final void H(Context context) {
        super.H(context);
        // Only a target fragment that implements Listener is kept; otherwise listener stays null,
        // and the click and spinner code below dereference it.
        if (x(true) instanceof CustomInputStylePreferenceCompat.Listener) {
            listener = (CustomInputStylePreferenceCompat.Listener) x(true);
        }
    }

    @Override
    public final void N() {
        super.N();
        // Cleared here so no callback reaches the old target after this point.
        listener = null;
    }

    @Override
    public final void T(Bundle out) {
        super.T(out);
        // The key is carried through saved state and rebuilt into the arguments on restore, so the
        // preference can be looked up again after recreation.
        out.putString("key", b0().getString("key"));
    }

    @Override
    public final void X(Bundle in) {
        super.X(in);
        Bundle arg = new Bundle();
        arg.putString("key",in.getString("key"));
        g0(arg);
    }

    @Override
    public final Dialog l0(Bundle savedInstanceState) {
        // Reflection reaches private members of the superclass by name; if one is renamed or
        // removed there, dialog creation fails with a RuntimeException.
        try {
            // preset the clicked button to the negative one
            Field x0 = p_2.class.getDeclaredField("x0");
            x0.setAccessible(true);
            // A dialog closed without any button click is then treated as negative, not as a stale
            // earlier choice.
            x0.set(this, DialogInterface.BUTTON_NEGATIVE);

            // get fields of default arguments
            Field r0 = p_2.class.getDeclaredField("r0");
            r0.setAccessible(true);
            Field w0 = p_2.class.getDeclaredField("w0");
            w0.setAccessible(true);
            Field s0 = p_2.class.getDeclaredField("s0");
            s0.setAccessible(true);
            Field t0 = p_2.class.getDeclaredField("t0");
            t0.setAccessible(true);

            // define builder and manually assign default options
            d_2 builder = new d_2(c0(), 2132149636);
            h.d_2 params = (h.d_2) builder.c;
            params.d = (CharSequence) r0.get(this);
            params.c = (Drawable) w0.get(this);
            builder.q((CharSequence) s0.get(this), this);
            params.i = (CharSequence) t0.get(this);
            params.j = this;

            Field u0 = p_2.class.getDeclaredField("u0");
            u0.setAccessible(true);

            // inflate the dialog's content view if a layout is set, else use the message
            c0();
            int layoutRes = this.v0;
            View view;
            // A layout resource of 0 means no custom view, and the plain message is shown instead.
            if (layoutRes == 0) {
                view = null;
            } else {
                LayoutInflater inflater = N;
                // The inflater is created once and cached for later calls.
                if (inflater == null) {
                    inflater = O(null);
                    N = inflater;
                }
                view = inflater.inflate(layoutRes, null);
            }
            if (view != null) {
                // This must run before s0 below, because s0 selects items in the spinners found
                // here; edit mode therefore needs a layout that contains both spinners.
                q0(view);
                params.s = view;
            } else {
                params.f = (CharSequence) u0.get(this);
            }

            // configure dialog
            s0(builder);

            // build dialog
            g_2 d = builder.j();

            // request the input method for the dialog when it needs one
            Method method = p_2.class.getDeclaredMethod("p0");
            method.setAccessible(true);
            Method method1 = p_2.class.getDeclaredMethod("requestInputMethod",Dialog.class);
            method1.setAccessible(true);
            // Only when p0 reports true is an input method requested for the built dialog.
            if ((Boolean) method.invoke(this)) {
                method1.invoke(this,d);
            }

            return d;
        } catch (NoSuchFieldException|IllegalAccessException|InvocationTargetException|NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        CustomInputStylePrefInterface inter = o0() instanceof CustomInputStylePrefInterface
                ? (CustomInputStylePrefInterface) o0() : null;
        if (inter == null) return;

        // Cancelling a new entry removes its placeholder preference; cancelling an edit keeps the
        // existing style unchanged.
        if (inter.isNew() && o0() instanceof CustomInputStylePreferenceCompat) {
            listener.onRemoveCustomInputStyle((CustomInputStylePreferenceCompat) o0());
        }
    }

    @Override // dialog click listener
    public final void onClick(DialogInterface dialog, int which) {
        // The clicked button is recorded first, so a later dismissal sees it rather than the
        // negative preset.
        this.x0 = which;
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                listener.onRemoveCustomInputStyle((CustomInputStylePreferenceCompat) o0());
                break;
            case DialogInterface.BUTTON_POSITIVE:
                // Read before setSubtype, which clears the new state once a non-null subtype is
                // stored.
                boolean doCreate = prefInterface.isNew();
                CustomInputStylePreferenceCompat.SubtypeLocaleItem slItem = (CustomInputStylePreferenceCompat.SubtypeLocaleItem) localeSpinner.getSelectedItem();
                CustomInputStylePreferenceCompat.KeyboardLayoutSetItem lsItem = (CustomInputStylePreferenceCompat.KeyboardLayoutSetItem) layoutSpinner.getSelectedItem();

                InputMethodSubtype subtype = AdditionalSubtypeUtils.createAdditionalSubtype(slItem.locale, lsItem.layoutName, true, true);
                prefInterface.setSubtype(subtype);
                prefInterface.c();

                if (!doCreate) {
                    listener.onSaveCustomInputStyle((CustomInputStylePreferenceCompat) o0());
                } else {
                    listener.onAddCustomInputStyle((CustomInputStylePreferenceCompat) o0());
                }
                break;
        }
    }

    @Override // set up the spinners
    public final void q0(View view) {
        super.q0(view);

        localeSpinner = view.findViewById(2131428396);
        // Both adapters come from the listener, so it must already be set when the view is bound.
        localeSpinner.setAdapter(listener.getSubtypeLocaleAdapter());

        layoutSpinner = view.findViewById(2131427971);
        layoutSpinner.setAdapter(listener.getKeyboardLayoutSetAdapter());

        // apply a view setting with the value 5 to the layout spinner
        ViewHelper.invoke(layoutSpinner, null, ViewAction.DEFAULT, new Object[]{5});
    }

    @Override
    public final void r0(boolean positiveResult) {}

    @Override
    public final void s0(d_2 builder) {
        h.d_2 params = (h.d_2) builder.c;
        params.m = true;
        params.n = this;

        // get the preference being edited
        if (o0() instanceof CustomInputStylePrefInterface) {
            prefInterface = (CustomInputStylePrefInterface) o0();
        }
        // Without an edited preference, no buttons or selections are set up.
        if (prefInterface == null) return;

        // configure dialog according to new or edit
        if (!prefInterface.isNew()) {
            builder.p(2132083378, this);
            builder.o(android.R.string.cancel, this);
            builder.n(2132083367, this);

            CustomInputStylePreference.SubtypeLocaleItem slItem = new CustomInputStylePreference.SubtypeLocaleItem(prefInterface.getSubtype());
            CustomInputStylePreference.KeyboardLayoutSetItem lsItem = new CustomInputStylePreference.KeyboardLayoutSetItem(prefInterface.getSubtype());

            // Select the spinner items matching the current subtype
            int pos;
            Adapter spA = localeSpinner.getAdapter();
            int spinnerCount = spA.getCount();
            // The first equal item is selected; if none matches, the spinner keeps its current
            // selection.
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
            builder.p(2132082748, this);
            builder.n(android.R.string.cancel, this);
        }
    }

}
