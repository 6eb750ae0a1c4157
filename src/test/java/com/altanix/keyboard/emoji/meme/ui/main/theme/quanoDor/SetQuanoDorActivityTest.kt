package com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity
import java.time.Duration
import android.os.Looper
import android.view.View
import app.theme2.RemoteThemeId
import app.theme2.StickerIdItem
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.latin.settings.SettingsValues
import org.robolectric.shadows.ShadowDialog
import com.altanix.keyboard.emoji.meme.App
import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardActivity
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The confirm screen opened with a theme id shows the theme; Download then Apply makes it the current theme. */
@RunWith(RobolectricTestRunner::class)
class SetQuanoDorActivityTest {

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Asserting the condition once more makes a timeout fail here, at the wait itself, instead
        // of at a later check.
        assertTrue(condition())
    }

    @Test
    fun openedWithAThemeIdShowsItAndApplySelectsIt() {
        // Written before the activity starts; besides the theme files, the preview.png entry is
        // what previewUrl later finds.
        File(storageRoot, "emoji-keyboard-resource/themes/neon.zip").apply { parentFile!!.mkdirs() }.outputStream().let {
            ZipOutputStream(it).use { zip ->
                for ((path, text) in listOf(
                    "config" to "themeXMLID=Neon\nthemeName=Neon\n",
                    "res/values/theme-colors.xml" to "<resources><color name=\"key\">#FF102030</color></resources>",
                    "res/xml/config.xml" to "<resources><style name=\"KeyboardView.Neon\"><item name=\"keyTextColor\">@color/key</item></style></resources>",
                    "preview.png" to "png"
                )) {
                    zip.putNextEntry(ZipEntry(path)); zip.write(text.toByteArray()); zip.closeEntry()
                }
            }
        }
        val app = RuntimeEnvironment.getApplication() as App
        // The app's own repository, so the activity sees the same themes the import adds.
        val repository = app.component.singletonComponent.themeRepositoryProvider.get()
        // Finishes before the activity is built, so whatever the import adds is present when the
        // screen resolves its id.
        runBlocking { repository.importLocalThemes() }
        val themeId = RemoteThemeId(101, 1)

        val intent = Intent(app, SetQuanoDorActivity::class.java).putExtra("theme_id", themeId)
        val activity = Robolectric.buildActivity(SetQuanoDorActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // The title changes to the theme's name only after the theme has loaded, which marks the
        // screen as ready.
        idleUntil { binding.content.tvTitle.text.toString() == "Neon" }
        // A theme not yet downloaded offers Download first.
        assertEquals("Download", binding.btnApply.text.toString())

        // The first click downloads the theme from storage; the button then offers Apply.
        binding.btnApply.performClick()
        // Waits for the button to be visible again and to read Apply, both at once.
        idleUntil { binding.btnApply.visibility == View.VISIBLE && binding.btnApply.text.toString() == "Apply" }
        // Downloading alone leaves the current theme unchanged.
        assertNotEquals(themeId, repository.getCurrentThemeId())
        // The downloaded theme's preview is read where the download put it.
        assertTrue(File(activity.remoteThemeRepository.previewUrl("neon", "preview.png", true)!!).isFile)

        // Apply makes it the current theme and goes on to the test keyboard with its categories.
        binding.btnApply.performClick()
        // One idle runs the apply and the start of the next screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(themeId, repository.getCurrentThemeId())
        // Pulls started intents one by one until the test keyboard's; first() throws if none
        // matches.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == TestKeyboardActivity::class.java.name }
        // The category array carries exactly one entry, Cool.
        assertArrayEquals(arrayOf("Cool"), started.getStringArrayExtra("theme_category"))
        assertEquals("Neon", started.getStringExtra("theme_name"))
        // The confirm screen finishes after handing over to the test keyboard.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingAPaletteStoresItsColoursForTheTouchEffects() {
        val app = RuntimeEnvironment.getApplication() as App
        // A StickerIdItem id goes in the same theme_id extra as a RemoteThemeId.
        val intent = Intent(app, SetQuanoDorActivity::class.java).putExtra("theme_id", StickerIdItem(8))
        val activity = Robolectric.buildActivity(SetQuanoDorActivity::class.java, intent).setup().get()
        // Preset 8 is a DIY-type preset: its touch effect is previewed and the palette icon shown.
        idleUntil { activity.binding.imvColorPalette.visibility == View.VISIBLE }
        // A non-null model shows the touch effect preview has been set up.
        assertTrue(activity.binding.touchEffectPreview.model != null)
        // The icon shows and has a size to tap.
        idleUntil { activity.binding.imvColorPalette.width > 0 && activity.binding.imvColorPalette.drawable != null }
        // Opens the palette dialog.
        activity.binding.imvColorPalette.performClick()
        // The dialog and its list come up after the click is processed, so the test waits for the
        // list view.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.palette_list) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.palette_list)
        // Measured and laid out by hand so the RecyclerView binds rows and view holders exist to
        // click.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // The second palette (palette_forest) is chosen and confirmed.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Confirming stores the choice.
        dialog.findViewById<View>(R.id.palette_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The palette's resource name is stored as the selected name.
        assertEquals("palette_forest", prefs.getString("prefs_selected_color_palette_name", null))
        val forest = app.resources.getIntArray(R.array.palette_forest).toList()
        // The colours are stored as one string of the array's ints joined by commas, in array
        // order.
        assertEquals(forest.joinToString(","), prefs.getString("prefs_selected_color_palette", null))
        // SettingsValues parses that string back into the same list of ints for the touch effects.
        assertEquals(forest, SettingsValues(prefs).mTouchEffectColors)
    }

    @Test
    fun openedByADeepLinkItGoesHomeWhenClosed() {
        val app = RuntimeEnvironment.getApplication() as App
        // As the system reports it: the deep-linked screen alone in its task.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            numActivities = 1
            topActivity = ComponentName(app, SetQuanoDorActivity::class.java)
        }))
        // theme_id=6 is numeric and type=0 is given, so the screen opens that theme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("keyboard://theme?theme_id=6&type=0"))
        val activity = Robolectric.buildActivity(SetQuanoDorActivity::class.java, intent).setup().get()
        idleUntil { activity.binding.imvPreview.visibility == View.VISIBLE }
        // The preset's preview is where the confirm screen reads it.
        assertTrue(File(app.filesDir, "theme/classic/preview.png").isFile)

        // A click on ivLeft closes the screen.
        activity.binding.content.ivLeft.performClick()
        // idleFor moves the clock on one second, so posts delayed up to that time run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
        // With only this screen in its task, closing it also starts HomeActivity.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == HomeActivity::class.java.name })
    }

    @Test
    fun aDeepLinkWithoutANumericThemeIdClosesTheScreen() {
        // Only the third link has theme_id=6. A missing or non-numeric id leaves the screen
        // finishing, while a non-numeric type or sub_id beside a numeric id keeps it open.
        for (link in listOf("keyboard://theme?type=2", "keyboard://theme?theme_id=abc", "keyboard://theme?theme_id=6&type=x&sub_id=y")) {
            val activity = Robolectric.buildActivity(SetQuanoDorActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
            // The link is the assertion message, so a failure names the case.
            assertEquals(link, link.contains("theme_id=6"), !activity.isFinishing)
        }
    }

    companion object {
        // The storage stand-in reads its folder once, on its first use.
        val storageRoot: File = (System.getProperty("storage.root")?.let(::File)
            ?: Files.createTempDirectory("storage").toFile().also { System.setProperty("storage.root", it.path) })
    }
}
