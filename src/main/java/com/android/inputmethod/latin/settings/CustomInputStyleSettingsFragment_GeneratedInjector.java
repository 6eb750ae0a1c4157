/*
 * Lets the dependency-injection component fill a CustomInputStyleSettingsFragment's @Inject
 * fields, such as its prefs.
 */
package com.android.inputmethod.latin.settings;

/** Fills CustomInputStyleSettingsFragment's injected fields. */
public interface CustomInputStyleSettingsFragment_GeneratedInjector {
    void injectCustomInputStyleSettingsFragment(CustomInputStyleSettingsFragment fragment);
}
