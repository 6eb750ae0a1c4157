/*
 * Checks that with a French (France) device locale, loading subtypes stores "fr_FR:azerty" as the
 * system, enabled and selected subtype and turns on "use_system_language".
 */
package ime.subtype

import androidx.preference.PreferenceManager
import app.theme5.SubtypeRepository
import app.theme5.SubtypeStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SubtypeLoaderTest {

    @Test
    @Config(qualifiers = "fr-rFR")
    fun systemLanguagesComeFromTheMethodXml() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The repository and the loader use this one store and prefs, so the loader's writes land
        // in the file read below.
        val store = SubtypeStore(app, prefs)
        // The assertions follow directly, with no looper idle.
        SubtypeLoader(SubtypeRepository(app, prefs, store), store).loadSubtypes()

        assertEquals("fr_FR:azerty", prefs.getString("system_subtype", null))
        assertEquals("fr_FR:azerty", prefs.getString("enable_subtype", null))
        assertEquals("fr_FR:azerty", prefs.getString("select_subtype", null))
        assertTrue(prefs.getBoolean("use_system_language", false))
    }
}
