package com.android.inputmethod.latin.settings;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;

/** Keyboard settings read from the shared preferences. */
public final class Settings {
    public static final String PREF_USE_SYSTEM_LANGUAGE = "use_system_language";
    /** The custom input styles, as "locale:layout" entries joined by ';'. */
    public static final String PREF_CUSTOM_INPUT_STYLES = "custom_input_styles";

    /** Read by callers only so that this class is loaded; it holds no setting. */
    public static boolean h;

    /** The one instance, which the keyboard's views read the current values from. */
    public static final Settings instance = new Settings();

    /** The values read by the last {@link #init}, or null before the keyboard first loads them. */
    public SettingsValues current;

    private Settings() {}

    public static Settings getInstance() {
        return instance;
    }

    public static SettingsValues getCurrent() {
        return instance.current;
    }

    /** Reads the settings afresh from the default shared preferences. */
    public static void init(Context context) {
        instance.current = new SettingsValues(PreferenceManager.getDefaultSharedPreferences(context));
    }

    /** Loads the settings for typing in {@code locale} into the editor of {@code inputAttributes}: read afresh from the preferences. */
    public void loadSettings(Context context, java.util.Locale locale, com.android.inputmethod.latin.InputAttributes inputAttributes) {
        init(context);
    }

    /** The chosen palette's colours as SettingsValues reads them (its default until one is chosen). */
    public static java.util.List<Integer> a(SharedPreferences prefs) {
        return new SettingsValues(prefs).mTouchEffectColors;
    }

    /** Stores the chosen palette's colours under prefs_selected_color_palette: ARGB numbers joined by ','. */
    public static void writePaletteColors(SharedPreferences prefs, java.util.List<Integer> colors) {
        prefs.edit().putString("prefs_selected_color_palette", android.text.TextUtils.join(",", colors)).apply();
    }

    /** Whether the keyboard follows the system languages (the default for a new user). */
    public static boolean g(Context context, SharedPreferences prefs) {
        return prefs.getBoolean(PREF_USE_SYSTEM_LANGUAGE, true);
    }
}
