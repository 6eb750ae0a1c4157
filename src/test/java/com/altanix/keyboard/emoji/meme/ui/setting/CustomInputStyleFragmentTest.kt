/*
 * Checks the custom input style screen inside the settings navigation graph, under the
 * SettingsTestApp application. hostSettingGraph() supplies the nav host. The test navigates to
 * customLanguageFragment, finds the CustomInputStyleSettingsFragment by tag in the screen's child
 * manager, presses the add button and then goes back.
 */
package com.altanix.keyboard.emoji.meme.ui.setting

import android.os.Looper
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.setting.customInputStyle.CustomInputStyleFragment
import com.android.inputmethod.latin.settings.CustomInputStyleFragmentPreference
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTestApp::class)
class CustomInputStyleFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun addButtonOpensANewStyleAndBackLeaves() {
        val (_, host) = hostSettingGraph()
        host.navController.navigate(R.id.customLanguageFragment)
        idle()
        // The nav host's primary navigation fragment is the screen just navigated to.
        val screen = host.childFragmentManager.primaryNavigationFragment as CustomInputStyleFragment
        val settings = screen.childFragmentManager
            .findFragmentByTag("CustomInputStyleSettingsFragment") as CustomInputStyleSettingsFragment

        // The add button.
        screen.binding.content.thirdView.performClick()
        idle()
        // Adding leaves one preference on the screen, marks the fragment as adding a new subtype
        // and opens the style editor dialog fragment.
        assertEquals(1, settings.preferenceScreen.preferenceCount)
        assertTrue(settings.isAddingNewSubtype)
        assertNotNull(settings.parentFragmentManager.findFragmentByTag("CustomInputStyleFragmentPreference") as? CustomInputStyleFragmentPreference)

        (settings.parentFragmentManager.findFragmentByTag("CustomInputStyleFragmentPreference") as CustomInputStyleFragmentPreference).dismiss()
        // With the editor dismissed, ivLeft returns the graph to settingFragment.
        screen.binding.content.ivLeft.performClick()
        idle()
        assertEquals(R.id.settingFragment, host.navController.currentDestination?.id)
    }
}
