package com.android.inputmethod.latin.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Locale;

/** Names of subtypes, their locales and keyboard layout sets, as shown to the user. */
public final class SubtypeLocaleUtils {
    public static final String KEYBOARD_LAYOUT_SET = "KeyboardLayoutSet";
    public static final String DEFAULT_LAYOUT = "qwerty";

    /** True once init has run. */
    public static volatile boolean a;
    public static Resources resources;

    private SubtypeLocaleUtils() {}

    public static void init(Context context) {
        resources = context.getResources();
        a = true;
    }

    public static Locale toLocale(String localeString) {
        String[] parts = localeString.split("_", 3);
        if (parts.length == 1) return new Locale(parts[0]);
        if (parts.length == 2) return new Locale(parts[0], parts[1]);
        return new Locale(parts[0], parts[1], parts[2]);
    }

    /** The layout named by the subtype's extra value, qwerty when it names none. */
    public static String getKeyboardLayoutSetName(InputMethodSubtype subtype) {
        String layout = subtype.getExtraValueOf(KEYBOARD_LAYOUT_SET);
        return layout == null || layout.isEmpty() ? DEFAULT_LAYOUT : layout;
    }

    public static String getKeyboardLayoutSetDisplayName(String layoutName) {
        return layoutName.toUpperCase(Locale.ROOT);
    }

    public static String getSubtypeLocaleDisplayName(String localeString, Locale displayLocale) {
        Locale locale = toLocale(localeString);
        String name = locale.getDisplayName(displayLocale);
        if (name.isEmpty()) return localeString;
        return name.substring(0, 1).toUpperCase(displayLocale) + name.substring(1);
    }

    /** The locale's name in the system language, followed by the layout in brackets. */
    public static String getSubtypeDisplayName(InputMethodSubtype subtype) {
        return getSubtypeLocaleDisplayName(subtype.getLocale(), Locale.getDefault())
                + " (" + getKeyboardLayoutSetDisplayName(getKeyboardLayoutSetName(subtype)) + ")";
    }

    public static String getDisplayName(InputMethodSubtype subtype) {
        return getSubtypeDisplayName(subtype);
    }
}
