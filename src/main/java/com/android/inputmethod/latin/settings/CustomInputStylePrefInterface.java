package com.android.inputmethod.latin.settings;

import android.view.inputmethod.InputMethodSubtype;

/** The custom input style preference as its dialog sees it. */
public interface CustomInputStylePrefInterface {
    void setSubtype(InputMethodSubtype subtype);

    InputMethodSubtype getSubtype();

    /** True until a subtype has been set: an entry not yet saved. */
    boolean isNew();

    /** Tells the preference's views that the style changed. */
    void c();
}
