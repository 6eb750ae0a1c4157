/*
 * Tests downloadRemoteTheme: a zip placed under a temporary storage folder is unpacked into
 * custom_theme/<folder> under the app's files folder, and the entity then reports itself
 * downloaded. The repository uses an in-memory database with main-thread queries allowed. Each
 * download runs through await, which keeps the main looper turning while the suspend call runs on
 * an IO thread. The failure cases cover a zip absent from storage and a zip whose entry path
 * climbs out of the theme folder.
 */
package app.theme5

import androidx.preference.PreferenceManager
import androidx.room.Room
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.dalriro.ime.data.local.AppDatabase
import com.squareup.moshi.Moshi
import com.ym.mobile.common.helper.Result
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeRepositoryImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val repository = ThemeRepositoryImpl(
        app,
        Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build(),
        Moshi.Builder().build(),
        SettingRepository(app, prefs)
    )

    /**
     * Every entity has id 7 and folder neon and differs only in its zip name, so results are
     * always looked for in custom_theme/neon.
     */
    private fun remoteTheme(zip: String) = Moshi.Builder().build().adapter(RemoteThemeEntity::class.java).fromJson(
        """{"id":7,"custom_id":1,"name":"Neon","folder":"neon","zipFile":"$zip","preview_image":"p.png","category":["Cool"],"ordering":2}"""
    )!!

    /**
     * Writes a zip under emoji-keyboard-resource/themes in the storage root, one entry per pair of
     * path and text; parentFile cannot be null because the path contains folders.
     */
    private fun storedZip(name: String, vararg entries: Pair<String, String>) {
        val file = File(storageRoot, "emoji-keyboard-resource/themes/$name")
        file.parentFile.mkdirs()
        ZipOutputStream(file.outputStream()).use { zip ->
            for ((path, text) in entries) {
                zip.putNextEntry(ZipEntry(path))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
    }

    /** Runs [block] off the main thread while the main looper delivers the storage task's callbacks. */
    private fun <T> await(block: suspend () -> T): T {
        // Blocking the main thread would stall callbacks posted to its looper. Instead the loop
        // idles the looper every 5 ms until the IO coroutine completes, and getCompleted rethrows
        // anything block threw.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.getCompleted()
    }

    @Test
    fun remoteThemeDownloadsFromStorageAndUnpacksIntoItsFolder() {
        storedZip("neon.zip", "res/values/theme-colors.xml" to "<resources/>")
        val theme = remoteTheme("neon.zip")
        assertEquals(7L, theme.getId())

        val result = await { repository.downloadRemoteTheme(theme) }

        assertTrue(result is Result.Success)
        // The check is on the very entity passed to the download, so the repository must mark that
        // same object.
        assertTrue(theme.isDownloaded())
        assertTrue(File(app.filesDir, "custom_theme/neon/res/values/theme-colors.xml").isFile)
    }

    @Test
    fun downloadFailsForAMissingFileOrAnEntryOutsideTheThemeFolder() {
        val missing = remoteTheme("absent.zip")
        assertTrue(await { repository.downloadRemoteTheme(missing) } is Result.Failure)
        assertFalse(missing.isDownloaded())

        // ../escaped.txt resolves one folder above custom_theme/neon.
        storedZip("evil.zip", "../escaped.txt" to "x")
        val evil = remoteTheme("evil.zip")
        assertTrue(await { repository.downloadRemoteTheme(evil) } is Result.Failure)
        // The whole download must fail, and no file may appear where the entry would land.
        assertFalse(File(app.filesDir, "custom_theme/escaped.txt").exists())
    }

    companion object {
        // The storage stand-in reads its folder once, on its first use.
        val storageRoot: File = Files.createTempDirectory("storage").toFile().also {
            System.setProperty("storage.root", it.path)
        }
    }
}
