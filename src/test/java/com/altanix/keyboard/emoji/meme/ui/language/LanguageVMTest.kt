/*
 * Drives LanguageVM against a real SubtypeRepository and SubtypeStore built on the default shared
 * preferences, and checks both the exposed state and the strings written to preferences. Each test
 * builds its own view model from the Robolectric application. Every action is followed by idle()
 * so queued main-looper work finishes before state is read. The first test walks through adding a
 * language, adding it again, removing it and trying to remove the last one. The second test covers
 * the system-language switch.
 */
package com.altanix.keyboard.emoji.meme.ui.language

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.preference.PreferenceManager
import app.theme5.SubtypeRepository
import app.theme5.SubtypeStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageVMTest {

    /**
     * Runs every task queued on the main looper, so posted LiveData updates and main-thread
     * coroutine work are done before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> LiveData<T>.latest(): T {
        // An empty forever-observer makes the LiveData active; a LiveData made by asLiveData only
        // starts collecting its flow while it has an active observer.
        observeForever { }
        idle()
        // The !! fails the test if no value arrived after idling.
        return value!!
    }

    @Test
    fun languageAddedThenRemovedAndTheLastOneStays() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val viewModel = LanguageVM(SubtypeRepository(app, prefs, SubtypeStore(app, prefs)))
        // Converted once and reused, so each latest() call reads the same LiveData that keeps
        // collecting languages.
        val selected = viewModel.languages.asLiveData()

        // A new user has the default language only; French can be added.
        assertEquals(listOf("en_US"), selected.latest().map { it.subtype.locale })
        val french = viewModel.allLanguages.latest().first { it.subtype.locale == "fr_FR" }
        assertFalse(french.enabled)

        viewModel.addLanguage(french)
        idle()
        // Enabled subtypes are stored as locale:layout pairs joined by ';', in the order they were
        // added: en_US first, then fr_FR.
        assertEquals("en_US:qwerty;fr_FR:azerty", prefs.getString("enable_subtype", null))
        assertEquals(listOf("en_US", "fr_FR"), selected.latest().map { it.subtype.locale })
        assertTrue(viewModel.allLanguages.latest().first { it.subtype.locale == "fr_FR" }.enabled)

        // Adding it again changes nothing.
        viewModel.addLanguage(french)
        idle()
        // The string is unchanged, so a second add of an enabled language writes no duplicate
        // pair.
        assertEquals("en_US:qwerty;fr_FR:azerty", prefs.getString("enable_subtype", null))

        // selectLanguage on an entry of the selected list removes it: fr_FR goes and en_US is
        // left.
        viewModel.selectLanguage(selected.latest().first { it.subtype.locale == "fr_FR" })
        idle()
        assertEquals(listOf("en_US"), selected.latest().map { it.subtype.locale })

        // The last language is not removed.
        viewModel.selectLanguage(selected.latest().single())
        idle()
        // Removing the only remaining language is refused, so the stored string holds just the
        // single default pair.
        assertEquals("en_US:qwerty", prefs.getString("enable_subtype", null))
    }

    @Test
    fun systemLanguageSwitchIsSaved() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val viewModel = LanguageVM(SubtypeRepository(app, prefs, SubtypeStore(app, prefs)))
        idle()
        // Read straight from value after idling; with fresh preferences it is true.
        assertTrue(viewModel.isSyLanguage.value)
        assertEquals(listOf("en_US"), viewModel.systemLanguages.asLiveData().latest().map { it.subtype.locale })

        viewModel.setLanguage(false)
        idle()
        // The default passed here is true, so a false result shows the false was actually written
        // and not just missing.
        assertFalse(prefs.getBoolean("use_system_language", true))
        assertFalse(viewModel.isSyLanguage.value)
    }
}
