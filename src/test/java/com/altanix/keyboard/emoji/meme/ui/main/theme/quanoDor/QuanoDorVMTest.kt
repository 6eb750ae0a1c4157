/*
 * Exercises QuanoDorVM with real collaborators: a ThemeRepositoryImpl on an in-memory Room
 * database, a SettingRepository on default preferences and a ThemeManager. The test writes a theme
 * zip under storageRoot and inserts the matching RemoteThemeEntity. It then drives the model as
 * the confirm screen does: emit the id, download through ThemeApplyAction, then set, apply and
 * select the theme. until() polls the main looper, because loading and downloading finish on other
 * threads.
 */
package com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor

import analytics.AnalyticsHolder
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.theme2.RemoteThemeId
import app.theme5.SettingRepository
import app.theme5.ThemeManager
import app.theme5.ThemeRepositoryImpl
import com.android.inputmethod.keyboard.L_2
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.dalriro.ime.data.local.AppDatabase
import com.squareup.moshi.Moshi
import com.ym.mobile.common.helper.Result
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quanodor.QuanoDorViewState
import quanodor.ThemeApplyAction

/** The confirm screen's model: a remote theme picked by id downloads, applies and reads back its files. */
@RunWith(RobolectricTestRunner::class)
class QuanoDorVMTest {

    private val app = RuntimeEnvironment.getApplication()
    private val settings = SettingRepository(app, PreferenceManager.getDefaultSharedPreferences(app))
    /**
     * allowMainThreadQueries lets the test insert and read on its own thread without a dispatcher.
     */
    private val repository = ThemeRepositoryImpl(
        app, Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build(),
        Moshi.Builder().build(), settings
    )

    /**
     * Up to 2000 rounds of idle plus a 5 ms sleep, roughly ten seconds, before failing with "timed
     * out".
     */
    private fun until(check: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    /**
     * Null while the state is not a Success or holds another type; until() treats that as not
     * ready yet.
     */
    private fun shown(vm: QuanoDorVM) = (vm.combinedState.value as? Result.Success<*>)?.data as? QuanoDorViewState

    @Test
    fun aRemoteThemeDownloadsAppliesAndIsReadBack() {
        // The zip's folder and name match the entity's folder and zipFile below, neon and
        // neon.zip.
        File(storageRoot, "emoji-keyboard-resource/themes/neon.zip").apply { parentFile!!.mkdirs() }.outputStream().let {
            ZipOutputStream(it).use { zip ->
                for ((path, text) in listOf(
                    "config" to "themeXMLID=Neon\nthemeName=Neon\n",
                    "res/values/theme-colors.xml" to "<resources><color name=\"key\">#FF102030</color></resources>",
                    "res/xml/config.xml" to "<resources><style name=\"KeyboardView.Neon\"><item name=\"keyTextColor\">@color/key</item></style></resources>"
                )) {
                    // Each entry is written and closed in turn; the config entry names the theme
                    // Neon for both its XML id and its name.
                    zip.putNextEntry(ZipEntry(path)); zip.write(text.toByteArray()); zip.closeEntry()
                }
            }
        }
        val theme = Moshi.Builder().build().adapter(RemoteThemeEntity::class.java).fromJson(
            """{"id":7,"custom_id":1,"name":"Neon","folder":"neon","zipFile":"neon.zip","preview_image":"p.png","category":["Cool","Hot"],"ordering":2}"""
        )!!
        // Inserted directly through the DAO so the model can find id 7 in the database.
        repository.themeDao.remoteThemeInsertionAdapter.insert(listOf(theme))
        val manager = ThemeManager(app, repository, AnalyticsHolder(app), settings)
        val vm = QuanoDorVM(repository, manager, settings)
        val themeId = RemoteThemeId(7, 1)

        // As the screen does with its theme_id extra.
        vm.selectedThemeFlow.tryEmit(themeId)
        // The state becomes a Success only after the emitted id has been looked up.
        until { shown(vm) != null }
        // Before the download the theme is neither downloaded nor selected.
        assertFalse((shown(vm)!!.theme as RemoteThemeEntity).isDownloaded())
        assertFalse(shown(vm)!!.isSelected)

        // Download (the first click on the button).
        var downloaded: Result<RemoteThemeEntity>? = null
        // Called inside a coroutine on GlobalScope; the callback's first argument is the download
        // result that until() waits for.
        GlobalScope.launch { vm.ThemeApplyAction(vm.themeEntity as RemoteThemeEntity, themeId) { r, _ -> downloaded = r } }
        until { downloaded != null }
        assertTrue(downloaded is Result.Success)
        // The download extracts the zip under filesDir/custom_theme, in the entity's folder neon.
        assertTrue(File(app.filesDir, "custom_theme/neon/res/xml/config.xml").isFile)

        // Apply (the second click), as QuanoDorHandler does for a downloaded theme.
        repository.setCurrentThemeId(themeId)
        // The current theme id is set first and the theme applied, then the model is told which
        // theme is selected.
        manager.applyTheme(themeId)
        vm.selectTheme(themeId)
        // isSelected turns true once the selected id matches the current theme.
        until { shown(vm)?.isSelected == true }

        assertEquals(themeId, repository.getCurrentThemeId())
        // The cast fails the test if the current theme is not an L_2.
        val current = manager.currentTheme() as L_2
        assertEquals("Neon", current.themeName)
        // The style's keyTextColor points to @color/key, so reading it back gives the value from
        // theme-colors.xml, 0xFF102030, as an Int.
        assertEquals(0xFF102030.toInt(), current.h.getColor("KeyboardView.Neon", "keyTextColor"))
    }

    companion object {
        /**
         * Kept in a system property so every test class in the same JVM uses one folder; a
         * temporary directory is created only when the property is unset.
         */
        val storageRoot: File = (System.getProperty("storage.root")?.let(::File)
            ?: Files.createTempDirectory("storage").toFile().also { System.setProperty("storage.root", it.path) })
    }
}
