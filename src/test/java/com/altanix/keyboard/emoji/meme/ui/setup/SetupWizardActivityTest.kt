/*
 * Drives SetupWizardActivity through three states: keyboard not enabled, enabled but not the
 * default input method, and both. Before each activity is built, system() fixes those two facts,
 * using enableKeyboard or the InputMethodManager shadow's enabled list, plus the
 * DEFAULT_INPUT_METHOD secure setting. The tests then read the step button and description, click
 * the button, and check what the shadow activity recorded as started.
 */
package com.altanix.keyboard.emoji.meme.ui.setup

import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity
import com.android.inputmethod.latin.LatinIME
import com.android.inputmethod.latin.enableKeyboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetupWizardActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Its id names this app's LatinIME component and is written as DEFAULT_INPUT_METHOD when
     * current is true.
     */
    private val imi = InputMethodInfo(app.packageName, LatinIME::class.java.name, "Emoji Keyboard", null)

    private fun system(enabled: Boolean, current: Boolean) {
        val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (enabled) enableKeyboard(app) else shadowOf(imm).setEnabledInputMethodInfoList(emptyList())
        // Any other component id here makes another input method the default.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, if (current) imi.id else "other/.Ime")
    }

    @Test
    fun notEnabledAsksToEnableInSettings() {
        system(enabled = false, current = false)
        val wizard = Robolectric.buildActivity(SetupWizardActivity::class.java).setup().get()
        val button = wizard.findViewById<Button>(R.id.setup_step_button)
        assertEquals(app.getString(R.string.setup_step1_action), button.text.toString())
        assertEquals(app.getString(R.string.setup_step1_instruction), wizard.findViewById<TextView>(R.id.setup_step_description).text.toString())
        button.performClick()
        // Step one's button sends the user to the system's input method settings screen.
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadowOf(wizard).nextStartedActivity.action)
    }

    @Test
    fun enabledButNotCurrentAsksToChooseIt() {
        system(enabled = true, current = false)
        val wizard = Robolectric.buildActivity(SetupWizardActivity::class.java).setup().get()
        val button = wizard.findViewById<Button>(R.id.setup_step_button)
        assertEquals(app.getString(R.string.setup_step2_action), button.text.toString())
        button.performClick()
        // The system's input method picker opens instead of a settings screen.
        assertNull(shadowOf(wizard).nextStartedActivity)
    }

    @Test
    fun alreadySetUpGoesStraightToHome() {
        system(enabled = true, current = true)
        val controller = Robolectric.buildActivity(SetupWizardActivity::class.java).setup()
        // setup() runs the activity through to resume, so the start of HomeActivity and the finish
        // have already happened when it returns.
        assertEquals(HomeActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        assertTrue(controller.get().isFinishing)
    }
}
