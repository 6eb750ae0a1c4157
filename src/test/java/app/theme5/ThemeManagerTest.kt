/*
 * Builds ThemeManager over a real ThemeRepositoryImpl backed by an in-memory Room database that
 * allows main-thread queries. Each test inserts rows straight through the DAO's insertion adapters
 * before making a fresh manager. It then calls applyTheme with an id naming that row, or nothing
 * at all, and checks what the repository stores or what the manager builds. Remote themes are read
 * from unpacked files under custom_theme in the app's files folder.
 */
package app.theme5

import analytics.AnalyticsHolder
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.theme2.ApkThemeId
import app.theme2.RemoteThemeId
import app.theme2.StickerIdItem
import com.android.inputmethod.keyboard.L_2
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.dalriro.ime.data.local.AppDatabase
import com.dalriro.ime.domain.model.entity.ApkThemeEntity
import com.squareup.moshi.Moshi
import keybackground.KeyBackgroundDrawer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which source a theme is built from, and the fallback when an APK theme's package is gone. */
@RunWith(RobolectricTestRunner::class)
class ThemeManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val settings = SettingRepository(app, PreferenceManager.getDefaultSharedPreferences(app))
    private val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val repository = ThemeRepositoryImpl(app, database, Moshi.Builder().build(), settings)
    private val moshi = Moshi.Builder().build()

    /**
     * Constructing the manager has effects of its own: with no theme chosen, the repository's
     * current id becomes the default preset.
     */
    private fun manager() = ThemeManager(app, repository, AnalyticsHolder(app), settings)

    @Test
    fun withNoThemeChosenThePresetIsStored() {
        manager()
        assertEquals(StickerIdItem(ThemeRepositoryImpl.DEFAULT_PRESET_ID), repository.getCurrentThemeId())
    }

    @Test
    fun anUnpackedRemoteThemeIsBuiltFromItsFiles() {
        // The files mirror an unpacked remote theme: a config naming Neon, one colour and a
        // KeyboardView.Neon style whose keyTextColor points at it.
        val root = File(app.filesDir, "custom_theme/neon")
        File(root, "res/values").mkdirs()
        File(root, "config").writeText("themeXMLID=Neon\nthemeName=Neon\nversion=1\n")
        File(root, "res/values/theme-colors.xml").writeText("<resources><color name=\"key\">#FF102030</color></resources>")
        File(root, "res/xml").mkdirs()
        File(root, "res/xml/config.xml").writeText(
            "<resources><style name=\"KeyboardView.Neon\"><item name=\"keyTextColor\">@color/key</item></style></resources>"
        )
        val theme = moshi.adapter(RemoteThemeEntity::class.java).fromJson(
            """{"id":7,"custom_id":1,"name":"Neon","folder":"neon","zipFile":"neon.zip","preview_image":"p.png","category":["Cool"],"ordering":2}"""
        )!!
        // The folder neon in the JSON is what links this row to the files written above.
        repository.themeDao.remoteThemeInsertionAdapter.insert(listOf(theme))
        val manager = manager()

        manager.applyTheme(RemoteThemeId(7, 1))

        val current = manager.currentTheme() as L_2
        assertEquals("Neon", current.themeName)
        assertTrue(current.h is KeyBackgroundDrawer)
        // The expected colour is the one written in theme-colors.xml, reached through the style's
        // @color/key reference, so a pass shows the files were parsed.
        assertEquals(0xFF102030.toInt(), current.h.getColor("KeyboardView.Neon", "keyTextColor"))
    }

    @Test
    fun anApkThemeWhosePackageIsGoneFallsBackToPreset6() {
        val apk = moshi.adapter(ApkThemeEntity::class.java).fromJson(
            """{"id":3,"custom_id":0,"name":"Gone","package_id":"com.example.gone","preview_image_url":"p.png","category":[],"ordering":1}"""
        )!!
        repository.themeDao.apkThemeInsertionAdapter.insert(listOf(apk))
        val manager = manager()

        manager.applyTheme(ApkThemeId(3, 0))

        // With the package missing, applyTheme stores preset 6 instead of the APK theme's id.
        assertEquals(StickerIdItem(6), repository.getCurrentThemeId())
    }
}
