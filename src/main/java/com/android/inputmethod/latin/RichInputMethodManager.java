package com.android.inputmethod.latin;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils;

import java.util.List;
import java.util.Locale;

/**
 * The system's input methods as the keyboard sees them: this app's input method, its current
 * subtype, and the input method that the shortcut (voice) key switches to.
 */
public final class RichInputMethodManager {
    /** The one instance, after {@link #k(Context)}. */
    public static RichInputMethodManager k;

    /** Holds the system's InputMethodManager (a). */
    public static final class ImmWrapper {
        public final InputMethodManager a;

        ImmWrapper(InputMethodManager imm) {
            this.a = imm;
        }
    }

    public final ImmWrapper b;
    /** An enabled input method with a voice subtype (the shortcut key's target), or null. */
    public InputMethodInfo e;
    private final Context context;

    private RichInputMethodManager(Context context) {
        this.context = context;
        this.b = new ImmWrapper((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    /** Creates the instance once. */
    public static void k(Context context) {
        if (k == null) k = new RichInputMethodManager(context.getApplicationContext());
    }

    /** Reads again which enabled input method offers voice input. */
    public void b() {
        e = null;
        for (InputMethodInfo imi : b.a.getEnabledInputMethodList()) {
            for (InputMethodSubtype subtype : b.a.getEnabledInputMethodSubtypeList(imi, true)) {
                if ("voice".equals(subtype.getMode())) {
                    e = imi;
                    return;
                }
            }
        }
    }

    /** This app's current subtype; one for the default locale while the app is not the system's input method. */
    public InputMethodSubtype d() {
        InputMethodInfo imi = UncachedInputMethodManagerUtils.getInputMethodInfoOf(context.getPackageName(), b.a);
        if (imi != null && UncachedInputMethodManagerUtils.isThisImeCurrent(context, b.a)) {
            InputMethodSubtype current = b.a.getCurrentInputMethodSubtype();
            if (current != null) return current;
        }
        return new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeLocale(Locale.getDefault().toString())
                .setLanguageTag(Locale.getDefault().toLanguageTag())
                .setSubtypeMode("keyboard")
                .build();
    }

    /** Whether the user can switch: more than one enabled input method, or this one with several subtypes. */
    public boolean j(List<InputMethodInfo> enabledImis, boolean shouldIncludeAuxiliarySubtypes) {
        if (enabledImis.size() > 1) return true;
        InputMethodInfo imi = UncachedInputMethodManagerUtils.getInputMethodInfoOf(context.getPackageName(), b.a);
        if (imi == null) return false;
        int count = 0;
        for (InputMethodSubtype subtype : b.a.getEnabledInputMethodSubtypeList(imi, true)) {
            if (shouldIncludeAuxiliarySubtypes || !subtype.isAuxiliary()) count++;
        }
        return count > 1;
    }
}
