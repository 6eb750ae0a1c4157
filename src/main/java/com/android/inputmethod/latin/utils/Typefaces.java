package com.android.inputmethod.latin.utils;

import android.graphics.Typeface;

/** Typefaces made once for the process (the toolbar's default sans-serif). */
public final class Typefaces {
    public static Typeface sansSerif;

    private Typefaces() {}
}
