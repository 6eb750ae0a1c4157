/*
 * Checks how remote themes become the theme list. ThemeMappingCoroutine groups themes under
 * category headers with native-ad slots, and ThemeStateMerge fills those slots from a result of
 * loaded ads. Both are invoked through their suspend function types inside runBlocking, with fixed
 * constructor arguments. Two more tests read the bundled catalogue asset: once directly with
 * Moshi, and once through ThemeRepositoryImpl over an in-memory Room database. names flattens any
 * list into short strings, so a whole list compares in one assertion.
 */
package app.theme4

import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.theme.db.ThemeCategoryEntity
import app.theme.db.ThemeEntity
import app.theme2.RemoteThemeId
import app.theme2.StickerIdItem
import app.theme5.SettingRepository
import app.theme5.ThemeMappingCoroutine
import app.theme5.ThemeRepositoryImpl
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.dalriro.ime.data.local.AppDatabase
import com.dalriro.ime.domain.model.jsonEntity.ThemeJsonConfigModel
import com.google.android.gms.ads.nativead.NativeAd
import com.squareup.moshi.Moshi
import com.ym.mobile.common.helper.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeListRulesTest {

    private val moshi = Moshi.Builder().build()

    /**
     * Going through JSON applies the same Moshi mapping as real data. Folder and zip name derive
     * from the id: id 3 gives f3 and f3.zip.
     */
    private fun theme(id: Long, name: String, category: String, ordering: Int) =
        moshi.adapter(RemoteThemeEntity::class.java).fromJson(
            """{"id":$id,"custom_id":1,"name":"$name","folder":"f$id","zipFile":"f$id.zip","preview_image":"p.png","category":["$category"],"ordering":$ordering}"""
        )!!

    /**
     * Headers print as #name and themes by name. Ad slots print as ad plus their position, with a
     * trailing + once they hold a successful ad result; ad2+ means slot 2 is filled.
     */
    private fun names(items: List<*>) = items.map {
        when (it) {
            is CategoryListItem -> "#" + it.category.name
            is NativeAdItem -> "ad" + it.position + if (it.ad is Result.Success<*>) "+" else ""
            is ThemeListItem -> it.theme.name
            else -> it.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun group(themes: List<ThemeEntity>, categories: List<ThemeCategoryEntity>) = runBlocking {
        (ThemeMappingCoroutine(4, null, 2) as suspend (Any, Any, Any) -> Any)(themes, categories, StickerIdItem(8))
    } as Result.Success<ThemeViewState>

    @Suppress("UNCHECKED_CAST")
    private fun merge(state: Result<*>, ads: Result<*>) = runBlocking {
        (ThemeStateMerge(0, null, null) as suspend (Any, Any?) -> Any)(state, ads)
    } as Result<ThemeViewState>

    /**
     * Built once per test instance. The two Cool themes, with orderings 2 and 1, test the sort
     * within a category; Cute and Dark hold one theme each, giving two later headers.
     */
    private val grouped = group(
        listOf(theme(1, "B", "Cool", 2), theme(2, "A", "Cool", 1), theme(3, "C", "Cute", 1), theme(4, "D", "Dark", 1)),
        listOf(ThemeCategoryEntity("Cool", 1), ThemeCategoryEntity("Cute", 2), ThemeCategoryEntity("Dark", 3))
    )

    @Test
    fun themesAreGroupedByCategoryInOrderWithAnAdSlotAfterEachLaterHeader() {
        // Within Cool, A (ordering 1) comes before B (ordering 2). The first category gets no ad
        // slot, while Cute gets ad2 and Dark gets ad3.
        assertEquals(
            listOf("#Cool", "A", "B", "#Cute", "ad2", "C", "#Dark", "ad3", "D"),
            names(grouped.data.themeList)
        )
    }

    @Test
    fun adsFillTheSlotsInOrderAndUnfilledSlotsAreDropped() {
        val one = merge(grouped, Result.Success(listOf(NativeAd("unit"))))
        // One ad fills only the first slot, ad2; the unfilled ad3 slot is removed from the list
        // rather than kept empty.
        assertEquals(listOf("#Cool", "A", "B", "#Cute", "ad2+", "C", "#Dark", "D"), names((one as Result.Success).data.themeList))

        // More ads than slots: every slot is filled and the extra ad is left over.
        val many = merge(grouped, Result.Success(List(3) { NativeAd("unit") }))
        assertEquals(listOf("#Cool", "A", "B", "#Cute", "ad2+", "C", "#Dark", "ad3+", "D"), names((many as Result.Success).data.themeList))

        // Ads still loading or failed leave the list as it is; a loading list stays loading.
        assertEquals(grouped, merge(grouped, Result.Loading<Any>()))
        assertEquals(grouped, merge(grouped, Result.Failure<Any>("no fill")))
        assertTrue(merge(Result.Loading<Any>(), Result.Success(listOf(NativeAd("unit")))) is Result.Loading)
    }

    @Test
    fun theShippedCatalogueParses() {
        val app = RuntimeEnvironment.getApplication()
        // Reads the catalogue shipped in the app's assets, so these assertions track that file's
        // contents.
        val json = app.assets.open("themes/theme_config.json").bufferedReader().use { it.readText() }
        val config = moshi.adapter(ThemeJsonConfigModel::class.java).fromJson(json)!!
        assertEquals(listOf("Cool", "Cute"), config.category)
        val neon = config.theme.remoteTheme.first()
        assertEquals("Neon", neon.getName())
        assertEquals("neon.zip", neon.zipFile)
        assertEquals(listOf("Cool"), neon.getCategory())
        assertEquals(RemoteThemeId(101, 1), neon.toConfig())
    }

    @Test
    fun theCatalogueGoesThroughTheDatabaseAndComesBackGrouped() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val repository = ThemeRepositoryImpl(
            app,
            Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build(),
            moshi,
            SettingRepository(app, prefs)
        )
        // getThemes is collected on an IO thread until its first Success, skipping earlier Loading
        // values. Meanwhile the main looper is idled so callbacks posted to it can run, and
        // getCompleted is called only after completion.
        val result = GlobalScope.async(Dispatchers.IO) { repository.getThemes().first { it is Result.Success } }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val state = (result.getCompleted() as Result.Success).data
        assertEquals(listOf("Cool", "Cute"), state.categories.map { (it as ThemeCategoryEntity).name })
        // After the database round trip, the grouping follows the same rule as above: Cool first
        // with no slot, then Cute with ad2.
        assertEquals(listOf("#Cool", "Classic", "Ocean", "Neon", "Galaxy", "#Cute", "ad2", "Sparkle", "Kitty"), names(state.themeList))
        // Loading the catalogue stores its version under theme_version; the default -1 would show
        // it was never written.
        assertEquals(1, prefs.getInt("theme_version", -1))
    }
}
