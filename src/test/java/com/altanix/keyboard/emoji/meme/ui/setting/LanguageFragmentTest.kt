package com.altanix.keyboard.emoji.meme.ui.setting

import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.AddLanguageFragment
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.LanguageFragment
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTestApp::class)
class LanguageFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun RecyclerView.layoutNow() {
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        idle()
    }

    /** The list's item count once the adapter's background diff has been applied. */
    private fun RecyclerView.countWhenSettled(expected: Int): Int {
        val end = System.currentTimeMillis() + 5000
        while (adapter!!.itemCount != expected && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        layoutNow()
        return adapter!!.itemCount
    }

    /** The row whose name is text, laid out in list. */
    private fun RecyclerView.row(text: String): android.view.View {
        layoutNow()
        return (0 until childCount).map { getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.language_name).text.toString() == text }
    }

    @Test
    fun languageAddedAndRemovedThroughTheScreen() {
        val (activity, host) = hostSettingGraph()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

        // The language row of the settings opens the language screen (after the interstitial, which
        // Home loads, so none is held here).
        (host.childFragmentManager.primaryNavigationFragment as SettingFragment).binding.categorySecond.performClick()
        idle()
        assertEquals(R.id.languageFragment, host.navController.currentDestination?.id)
        var languages = host.childFragmentManager.primaryNavigationFragment as LanguageFragment
        assertEquals(1, languages.binding.selectedList.countWhenSettled(1))

        // Add French from the add-language screen (its action): it closes and French is selected.
        host.navController.navigate(R.id.action_languageFragment_to_addLanguageFragment)
        idle()
        val add = host.childFragmentManager.primaryNavigationFragment as AddLanguageFragment
        add.binding.recyclerView.countWhenSettled(7)
        add.binding.recyclerView.row("French (France) (AZERTY)").performClick()
        idle()
        assertEquals(R.id.languageFragment, host.navController.currentDestination?.id)
        assertEquals("en_US:qwerty;fr_FR:azerty", prefs.getString("enable_subtype", null))
        languages = host.childFragmentManager.primaryNavigationFragment as LanguageFragment
        assertEquals(2, languages.binding.selectedList.countWhenSettled(2))

        // A tap on a selected language removes it.
        languages.binding.selectedList.row("French (France) (AZERTY)").performClick()
        idle()
        assertEquals("en_US:qwerty", prefs.getString("enable_subtype", null))
        assertEquals(1, languages.binding.selectedList.countWhenSettled(1))

        // The use-system-language switch starts on for a new user; turning it off is saved.
        assertEquals(true, languages.binding.systemLanguageSwitch.isChecked)
        languages.binding.systemLanguageSwitch.performClick()
        idle()
        assertEquals(false, prefs.getBoolean("use_system_language", true))

        // The custom input styles screen is the language screen's other destination.
        host.navController.navigate(R.id.action_languageFragment_to_customLanguageFragment)
        idle()
        assertEquals(R.id.customLanguageFragment, host.navController.currentDestination?.id)
    }
}
