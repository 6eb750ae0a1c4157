/*
 * Converts between InputMethodSubtype objects and the stored form of custom styles: locale:layout
 * entries separated by semicolons. createAdditionalSubtypesArray parses that string into subtypes
 * through createAdditionalSubtype. toPrefSubtypes writes subtypes back through toPrefSubtype, so a
 * parsed entry turns back into the same text.
 */
package com.android.inputmethod.latin.utils;

import android.text.TextUtils;
import android.view.inputmethod.InputMethodSubtype;

import java.util.ArrayList;

/**
 * Custom (additional) subtypes and their preference form: "locale:layout" entries joined by ';'.
 */
public final class AdditionalSubtypeUtils {
    private static final String PREF_SUBTYPE_SEPARATOR = ";";
    private static final String LOCALE_AND_LAYOUT_SEPARATOR = ":";

    private AdditionalSubtypeUtils() {}

    public static InputMethodSubtype createAdditionalSubtype(String localeString, String keyboardLayoutSetName,
            boolean isAsciiCapable, boolean isEmojiCapable) {
        // The layout travels in the extra value as KeyboardLayoutSet=name, which
        // getKeyboardLayoutSetName reads back. For example, ("de", "qwertz", true, true) gives
        // "KeyboardLayoutSet=qwertz,AsciiCapable,EmojiCapable".
        StringBuilder extraValue = new StringBuilder(SubtypeLocaleUtils.KEYBOARD_LAYOUT_SET + "=" + keyboardLayoutSetName);
        if (isAsciiCapable) extraValue.append(",AsciiCapable");
        if (isEmojiCapable) extraValue.append(",EmojiCapable");
        // The subtype id is the hash of "locale:layout", so the same pair always gets the same id.
        return new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeNameResId(0)
                .setSubtypeLocale(localeString)
                .setSubtypeMode("keyboard")
                .setSubtypeExtraValue(extraValue.toString())
                .setIsAsciiCapable(isAsciiCapable)
                .setSubtypeId((localeString + LOCALE_AND_LAYOUT_SEPARATOR + keyboardLayoutSetName).hashCode())
                .build();
    }

    public static String toPrefSubtype(InputMethodSubtype subtype) {
        return subtype.getLocale() + LOCALE_AND_LAYOUT_SEPARATOR + SubtypeLocaleUtils.getKeyboardLayoutSetName(subtype);
    }

    public static String toPrefSubtypes(InputMethodSubtype[] subtypes) {
        ArrayList<String> entries = new ArrayList<>();
        for (InputMethodSubtype subtype : subtypes) entries.add(toPrefSubtype(subtype));
        return TextUtils.join(PREF_SUBTYPE_SEPARATOR, entries);
    }

    public static String joinPrefList(String[] prefSubtypes) {
        return TextUtils.join(PREF_SUBTYPE_SEPARATOR, prefSubtypes);
    }

    /** Entries without a layout, and empty entries, are skipped. */
    public static InputMethodSubtype[] createAdditionalSubtypesArray(String prefSubtypes) {
        ArrayList<InputMethodSubtype> subtypes = new ArrayList<>();
        if (!TextUtils.isEmpty(prefSubtypes)) {
            for (String entry : prefSubtypes.split(PREF_SUBTYPE_SEPARATOR)) {
                // Each entry is trimmed, so spaces around ';' are ignored. Parts after the second
                // are dropped: "a:b:c" gives locale a and layout b.
                String[] parts = entry.trim().split(LOCALE_AND_LAYOUT_SEPARATOR);
                if (parts.length < 2 || parts[0].isEmpty() || parts[1].isEmpty()) continue;
                // Every parsed style is marked both ASCII-capable and emoji-capable.
                subtypes.add(createAdditionalSubtype(parts[0], parts[1], true, true));
            }
        }
        return subtypes.toArray(new InputMethodSubtype[0]);
    }
}
