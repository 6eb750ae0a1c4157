/*
 * Tests the DIY theme data layer against an in-memory Room database: draft creation and
 * replacement, the case-insensitive name check, importing a gallery picture, and saving and
 * applying a theme. repository is built once per test from that database, Moshi and a
 * SettingRepository, and both the helpers and TorraZoVM work through it. draft and nameFree run
 * the repository's flow-building functions inside a flow builder and take the first value. The
 * view model tests pump the main looper with waitFor, because the view model's work finishes
 * there.
 */
package app.diy.ui

import androidx.preference.PreferenceManager
import androidx.room.Room
import app.theme.ColorValue
import app.theme.ThemeValues
import app.theme.ValueKey
import app.theme.db.TorraZoEntity
import app.theme2.LocalThemeId
import app.theme5.SettingRepository
import app.theme5.ThemeRepositoryImpl
import app.theme5.createDraftTheme
import app.theme5.themeNameChecker
import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoVM
import com.dalriro.ime.data.local.AppDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import android.net.Uri
import android.os.Looper
import app.theme.ImageValue
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import analytics.AnalyticsHolder
import app.theme5.ThemeManager
import com.android.inputmethod.keyboard.z_2
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import status.ThemeStatus
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DiyThemeModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the tests query inside runBlocking on the test thread; close()
     * after each test drops the in-memory data.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository = ThemeRepositoryImpl(
        app,
        database,
        Moshi.Builder().build(),
        SettingRepository(app, PreferenceManager.getDefaultSharedPreferences(app))
    )

    @After
    fun close() = database.close()

    /**
     * createDraftTheme emits into the flow builder's collector; first() returns its first value
     * and cancels the rest.
     */
    private fun draft(): TorraZoEntity = runBlocking { flow { repository.createDraftTheme(this) }.first() }

    /**
     * True when themeNameChecker emits true for name, which in these tests means no theme already
     * uses it.
     */
    private fun nameFree(name: String?): Boolean = runBlocking { flow { repository.themeNameChecker(name, this) }.first() }

    @Test
    fun draftNamesAreCheckedAgainstRemoteAndDiyThemesIgnoringCase() {
        val first = draft()
        assertEquals(ThemeStatus.Draft, first.status)
        assertEquals("Untitled", first.getName())
        assertFalse(nameFree("untitled"))
        assertTrue(nameFree("Sunset"))

        // A new draft replaces the old one.
        val second = draft()
        assertTrue(second.customId != first.customId)
        // The first draft's entity is gone: looking it up by its config yields null.
        assertEquals(null, runBlocking { repository.getThemeEntity(first.toConfig()).first() })
    }

    /**
     * Polls done after each main looper pass, at most 500 times with 10 ms sleeps (about 5 s),
     * then fails.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun draftTakesAGalleryPictureAsItsBackground() {
        val vm = TorraZoVM(repository)
        // createDraft works in the background, so the wait below lasts until the draft is set.
        vm.createDraft()
        waitFor { vm.draft.value != null }
        assertFalse(runBlocking { vm.isNameFree("Untitled") })

        val picture = File(app.cacheDir, "gallery.jpg").apply { writeText("jpeg") }
        // The picture is copied into the draft's folder and becomes the keyboard background,
        // checked below by path and by content.
        vm.importBackground(Uri.fromFile(picture))
        waitFor { vm.currentThemeState!!.valueMap[ValueKey.KeyboardBackground] is ImageValue }

        val background = vm.currentThemeState!!.valueMap[ValueKey.KeyboardBackground] as ImageValue
        val stored = File(app.filesDir, "custom_theme/draft/res/drawable/theme_keyboard_background.jpg")
        assertEquals(Uri.fromFile(stored), background.fileUri)
        assertEquals("jpeg", stored.readText())
    }

    @Test
    fun savedDiyThemeIsReadBackByItsIdWithItsFiles() {
        val vm = TorraZoVM(repository)
        // Sets the draft directly, so saveTheme below works on a known entity without waiting for
        // createDraft.
        vm.draft.value = draft()
        val values = LinkedHashMap<Any?, Any?>()
        values[ValueKey.ButtonNormal] = ColorValue(0xFF112233.toInt())
        values[ValueKey.KeyboardBackground] = ColorValue(0xFF010203.toInt())
        // Replaces the state's value map with the two colours and leaves the other fields as they
        // are.
        vm.updateTheme(ThemeValues.`copy$default`(vm.currentThemeState!!, values, null, false, null, null, 30))

        val id = runBlocking { vm.saveTheme("Sunset", null) }

        val saved = runBlocking { repository.getThemeEntity(id).first() } as TorraZoEntity
        // The returned id pairs 23L with the saved entity's customId.
        assertEquals(LocalThemeId(23L, saved.customId), id)
        assertEquals("Sunset", saved.getName())
        assertEquals(ThemeStatus.Saved, saved.status)
        assertTrue(File(saved.getPreviewPath(app)).isFile)
        // Files are written under custom_theme/<theme name>.
        assertTrue(File(app.filesDir, "custom_theme/Sunset/res/xml/config.xml").isFile)
        // The saved name is now taken in any case.
        assertFalse(nameFree("SUNSET"))

        // Applied through ThemeManager as other themes are: it becomes the keyboard's current theme.
        val manager = ThemeManager(app, repository, AnalyticsHolder(app), SettingRepository(app, PreferenceManager.getDefaultSharedPreferences(app)))
        manager.applyTheme(id)
        assertEquals("Sunset", (manager.currentTheme() as z_2).themeName)

        // Starting another draft keeps the saved theme.
        draft()
        // A new draft replaces only the old draft, so the saved entity still reads back under its
        // id.
        assertEquals("Sunset", (runBlocking { repository.getThemeEntity(id).first() } as TorraZoEntity).getName())
    }
}
