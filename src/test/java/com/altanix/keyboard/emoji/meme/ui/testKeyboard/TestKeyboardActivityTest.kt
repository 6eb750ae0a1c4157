/*
 * Opens TestKeyboardActivity with a theme category and a theme name, as the confirm screen opens
 * it, after importing the app's local themes through the app's singleton component. The test waits
 * for the ThemeAdapter to fill, then checks the listed order, the title and the search field's
 * focus. Finally it clicks a row and searches the recorded started activities for
 * SetQuanoDorActivity.
 */
package com.altanix.keyboard.emoji.meme.ui.testKeyboard

import android.content.Intent
import android.os.Looper
import app.theme2.RemoteThemeId
import com.altanix.keyboard.emoji.meme.App
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.theme.ThemeAdapter

/** The test keyboard screen, opened as the confirm screen opens it, lists the themes of the category. */
@RunWith(RobolectricTestRunner::class)
class TestKeyboardActivityTest {

    /**
     * Alternates draining the main looper with 10 ms sleeps for up to 10 s of real time; the final
     * assertion fails the test if the condition never held.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun listsTheThemesOfTheCategoryAndATapOpensTheConfirmScreen() {
        val app = RuntimeEnvironment.getApplication() as App
        // Blocks until the import finishes, so the themes are stored before the activity queries
        // them.
        runBlocking { app.component.singletonComponent.themeRepositoryProvider.get().importLocalThemes() }

        val intent = Intent(app, TestKeyboardActivity::class.java)
            .putExtra("theme_category", arrayOf("Cool"))
            .putExtra("theme_name", "Neon")
        val activity = Robolectric.buildActivity(TestKeyboardActivity::class.java, intent).setup().get()
        val list = activity.binding.list
        val adapter = list.adapter as ThemeAdapter
        idleUntil { adapter.itemCount == 4 }
        assertEquals(listOf("Classic", "Ocean", "Neon", "Galaxy"), (0 until adapter.itemCount).map { adapter.themeAt(it)!!.name })
        assertEquals("Neon", activity.binding.content.tvTitle.text.toString())
        assertTrue(activity.binding.searchField.hasFocus())

        // A tap shows the interstitial (Home loads them, so none is held here), then opens the
        // theme's confirm screen in place of this one.
        list.measure(0, 0)
        // Until the list is measured and laid out no view holders are bound, and
        // findViewHolderForAdapterPosition would return null.
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Reads started intents until one targets SetQuanoDorActivity; generateSequence stops at
        // the first null, and first() then throws.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == SetQuanoDorActivity::class.java.name }
        assertEquals(RemoteThemeId(102, 1), started.getParcelableExtra<RemoteThemeId>("theme_id"))
        assertTrue(activity.isFinishing)
    }
}
