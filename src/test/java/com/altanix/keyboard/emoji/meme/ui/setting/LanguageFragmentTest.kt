package com.altanix.keyboard.emoji.meme.ui.setting

import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.AddLanguageFragment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageFragmentRefactor
import java.time.Duration
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.SettingFragment
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.altanix.keyboard.emoji.meme.ui.setting.customInputStyle.CustomInputStyleFragment
import com.android.inputmethod.latin.settings.CustomInputStyleFragmentPreference
import com.android.inputmethod.latin.settings.CustomInputStylePreferenceCompat
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTestApp::class)
class LanguageFragmentTest {

    /** Runs the main looper for a few frames, so that Compose recomposes and lays out. */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** The texts of the Compose screen's nodes, merged as a user sees them. */
    private fun LanguageFragmentRefactor.nodes(): List<SemanticsNode> {
        idle()
        val root = (requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    private fun LanguageFragmentRefactor.texts() = nodes().map { it.text() }.filter { it.isNotEmpty() }

    private fun LanguageFragmentRefactor.tap(text: String) {
        nodes().first { SemanticsActions.OnClick in it.config && it.text() == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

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
        val languages = host.childFragmentManager.primaryNavigationFragment as LanguageFragmentRefactor
        // The selected language, the add row, the switch, the system languages and the custom styles entry.
        val english = "English (United States) (QWERTY)"
        assertEquals(listOf("Selected languages", english, "Add language", "Use system languages", english,
            "Custom input styles", "Languages"), languages.texts())

        // The add row opens the add-language screen; a tap there adds French, which shows as selected.
        languages.tap("Add language")
        assertEquals(R.id.addLanguageFragment, host.navController.currentDestination?.id)
        val add = host.childFragmentManager.primaryNavigationFragment as AddLanguageFragment
        add.binding.recyclerView.countWhenSettled(7)
        // Its search box: a query that matches two languages lists them, one that matches none nothing.
        val search = add.binding.layoutSearch.binding.firstView as android.widget.EditText
        search.setText("english")
        assertEquals(2, add.binding.recyclerView.countWhenSettled(2))
        search.setText("xyz")
        assertEquals(0, add.binding.recyclerView.countWhenSettled(0))
        search.setText("")
        add.binding.recyclerView.countWhenSettled(7)
        add.binding.recyclerView.row("French (France) (AZERTY)").performClick()
        idle()
        assertEquals(R.id.languageFragment, host.navController.currentDestination?.id)
        assertEquals("en_US:qwerty;fr_FR:azerty", prefs.getString("enable_subtype", null))
        val back = host.childFragmentManager.primaryNavigationFragment as LanguageFragmentRefactor
        assertEquals(listOf(english, "French (France) (AZERTY)", "Add language"), back.texts().subList(1, 4))

        // A tap on a selected language removes it.
        back.tap("French (France) (AZERTY)")
        assertEquals("en_US:qwerty", prefs.getString("enable_subtype", null))

        // The use-system-language switch starts on for a new user; turning it off is saved.
        back.tap("Use system languages")
        assertEquals(false, prefs.getBoolean("use_system_language", true))

        // The custom input styles screen is the language screen's other destination.
        back.tap("Custom input styles")
        assertEquals(R.id.customLanguageFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun savedCustomStylesJoinTheAddLanguageList() {
        val (activity, host) = hostSettingGraph()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        host.navController.navigate(R.id.customLanguageFragment)
        idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as CustomInputStyleFragment
        val settings = screen.childFragmentManager
            .findFragmentByTag("CustomInputStyleSettingsFragment") as CustomInputStyleSettingsFragment
        fun dialog() = settings.parentFragmentManager
            .findFragmentByTag("CustomInputStyleFragmentPreference") as CustomInputStyleFragmentPreference
        /** Picks locale and layout in the open dialog and presses its button. */
        fun answer(locale: String, layout: String, button: Int = DialogInterface.BUTTON_POSITIVE) {
            val d = dialog()
            d.localeSpinner.setSelection((0 until d.localeSpinner.count)
                .first { (d.localeSpinner.getItemAtPosition(it) as CustomInputStylePreferenceCompat.SubtypeLocaleItem).locale == locale })
            d.layoutSpinner.setSelection((0 until d.layoutSpinner.count)
                .first { (d.layoutSpinner.getItemAtPosition(it) as CustomInputStylePreferenceCompat.KeyboardLayoutSetItem).layoutName == layout })
            (d.dialog as AlertDialog).getButton(button).performClick()
            idle()
        }
        fun add(locale: String, layout: String) {
            screen.binding.content.thirdView.performClick()
            idle()
            answer(locale, layout)
        }

        // Two styles are added; the same style again is refused.
        add("en_US", "azerty")
        add("de_DE", "qwerty")
        add("en_US", "azerty")
        assertEquals("en_US:azerty;de_DE:qwerty", prefs.getString("custom_input_styles", null))
        // The first is edited, the second removed.
        settings.preferenceScreen.getPreference(0).performClick()
        idle()
        answer("en_US", "qwertz")
        settings.preferenceScreen.getPreference(1).performClick()
        idle()
        answer("de_DE", "qwerty", DialogInterface.BUTTON_NEGATIVE)
        assertEquals("en_US:qwertz", prefs.getString("custom_input_styles", null))

        // The saved style is one more language that can be added.
        host.navController.navigate(R.id.addLanguageFragment)
        idle()
        val add = host.childFragmentManager.primaryNavigationFragment as AddLanguageFragment
        assertEquals(8, add.binding.recyclerView.countWhenSettled(8))
        assertTrue(add.viewModel.allLanguages.value!!.any { it.subtype.locale == "en_US" && it.subtype.extraValue.contains("qwertz") })
    }
}
