package com.android.inputmethod.latin.utils;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/** Reads the system's input-method state each time, with no cache, so a change in settings is seen at once. */
public final class UncachedInputMethodManagerUtils {
    private UncachedInputMethodManagerUtils() {}

    /** Whether one of this package's input methods is enabled in the system settings. */
    public static boolean isThisImeEnabled(Context context, InputMethodManager imm) {
        return getInputMethodInfoOf(context.getPackageName(), imm) != null;
    }

    /** Whether this package's input method is the one the system uses now. */
    public static boolean isThisImeCurrent(Context context, InputMethodManager imm) {
        InputMethodInfo imi = getInputMethodInfoOf(context.getPackageName(), imm);
        String currentImeId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return imi != null && imi.getId().equals(currentImeId);
    }

    public static InputMethodInfo getInputMethodInfoOf(String packageName, InputMethodManager imm) {
        for (InputMethodInfo imi : imm.getEnabledInputMethodList()) {
            if (packageName.equals(imi.getPackageName())) return imi;
        }
        return null;
    }
}
