package com.android.inputmethod.latin.settings;

import android.content.SharedPreferences;

/**
 * The keyboard settings that the settings screens show, read once from the shared preferences.
 * The one-letter fields keep the names their callers use.
 */
public final class SettingsValues {
    public static final String PREF_KEYBOARD_HEIGHT_SCALE = "pref_keyboard_height_scale";

    /** auto_cap */
    public final boolean g;
    /** sound_on */
    public final boolean i;
    /** vibrate_on */
    public final boolean h;
    /** popup_on */
    public final boolean j;
    /** pref_key_use_double_space_period */
    public final boolean p;
    /** gesture_input */
    public final boolean u;
    /** prefs_show_number_row */
    public final boolean D;
    /** show_suggestions */
    public final boolean F;
    /** auto-correction is on (its mode is not "0") */
    public final boolean L;
    /** show_emoji_key */
    public final boolean O;
    /** prefs_show_key_hint */
    public final boolean Q;
    /** auto_correction_mode: "0" off, "1" modest, "2" aggressive, "3" very aggressive */
    public final String b0;
    /** hide_toolbar */
    public final boolean alwaysHideTopRow;
    /** compact_toolbar: the toolbar row holds the compact set of icons */
    public final boolean mCompactToolbar;
    /** stay_on_panel: the keyboard stays on a panel after its back key */
    public final boolean stayOnPanel;
    /** pref_keyboard_height_scale, from 0.5 to 1.5 */
    public float keyboardHeightScale;
    /**
     * How the key-press popup shows: K its dismiss delay (ms); S whether the animation below is
     * custom; V and W its show-up and dismiss durations (ms); X, Y the show-up start scales; Z, a0
     * the dismiss end scales. No setting changes them: the popup keeps the plain animation.
     */
    public final int K = 70;
    public final boolean S = false;
    public final int V = 0;
    public final int W = 0;
    public final float X = 1f;
    public final float Y = 1f;
    public final float Z = 1f;
    public final float a0 = 1f;
    /**
     * prefs_selected_color_palette: the colours of the chosen palette (ARGB numbers joined by ','),
     * which the touch effects pick from; the first palette of R.array.ThemeColorsPalettes until one is chosen.
     */
    public final java.util.List<Integer> mTouchEffectColors = new java.util.ArrayList<>();

    public SettingsValues(SharedPreferences prefs) {
        g = prefs.getBoolean("auto_cap", true);
        i = prefs.getBoolean("sound_on", false);
        h = prefs.getBoolean("vibrate_on", false);
        j = prefs.getBoolean("popup_on", true);
        p = prefs.getBoolean("pref_key_use_double_space_period", true);
        u = prefs.getBoolean("gesture_input", true);
        D = prefs.getBoolean("prefs_show_number_row", false);
        F = prefs.getBoolean("show_suggestions", true);
        O = prefs.getBoolean("show_emoji_key", true);
        Q = prefs.getBoolean("prefs_show_key_hint", false);
        b0 = prefs.getString("auto_correction_mode", "1");
        L = !"0".equals(b0);
        alwaysHideTopRow = prefs.getBoolean("hide_toolbar", false);
        mCompactToolbar = prefs.getBoolean("compact_toolbar", false);
        stayOnPanel = prefs.getBoolean("stay_on_panel", false);
        keyboardHeightScale = prefs.getFloat(PREF_KEYBOARD_HEIGHT_SCALE, 1.0f);
        String palette = prefs.getString("prefs_selected_color_palette", "");
        for (String color : palette.split(",")) {
            if (!color.trim().isEmpty()) mTouchEffectColors.add((int) Long.parseLong(color.trim()));
        }
        if (mTouchEffectColors.isEmpty()) {
            java.util.Collections.addAll(mTouchEffectColors, 0xFF0D47A1, 0xFF1976D2, 0xFF64B5F6);
        }
    }
}
