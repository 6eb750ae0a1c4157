package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;

/** Keyboard settings read from the shared preferences. */
public final class Settings {
    public static final String PREF_USE_SYSTEM_LANGUAGE = "use_system_language";
    /** The custom input styles, as "locale:layout" entries joined by ';'. */
    public static final String PREF_CUSTOM_INPUT_STYLES = "custom_input_styles";

    /** Read by callers only so that this class is loaded; it holds no setting. */
    public static boolean h;

    private Settings() {}

    /** Whether the keyboard follows the system languages (the default for a new user). */
    public static boolean g(Context context, SharedPreferences prefs) {
        return prefs.getBoolean(PREF_USE_SYSTEM_LANGUAGE, true);
    }
}
