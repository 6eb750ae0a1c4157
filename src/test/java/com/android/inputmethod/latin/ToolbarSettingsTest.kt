/*
 * Checks that toolbar preferences written after the keyboard is created reach Settings once
 * onStartInputView runs again, so the current settings are reread whenever input starts.
 */
package com.android.inputmethod.latin

import androidx.preference.PreferenceManager
import com.android.inputmethod.latin.settings.Settings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToolbarSettingsTest {

    @Test
    fun theKeyboardReadsTheToolbarSettingsEachTimeItIsShown() {
        val host = KeyboardHost()
        // Both flags are false before any preference is written.
        assertFalse(Settings.instance.current.alwaysHideTopRow)
        assertFalse(Settings.instance.current.mCompactToolbar)

        // commit() writes synchronously, so both values are stored before the input view is
        // restarted.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("hide_toolbar", true).putBoolean("stay_on_panel", true).commit()
        // Restarts with the same EditorInfo; "hide_toolbar" shows up as alwaysHideTopRow and
        // "stay_on_panel" as stayOnPanel.
        host.ime.onStartInputView(host.ime.currentInputEditorInfo, false)
        assertTrue(Settings.getCurrent().alwaysHideTopRow)
        assertTrue(Settings.getCurrent().stayOnPanel)
    }
}
