/*
 * Builds a ThemeRepositoryImpl over an in-memory Room database, stores two remote themes in
 * different categories, and checks what TestKeyboardVM lists for one category. A collector on the
 * main dispatcher copies each stateFlow value into state. Emitting on categoryFlow and then
 * driving the main looper lets the view model's work reach that collector.
 */
package com.altanix.keyboard.emoji.meme.ui.testKeyboard

import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.theme5.SettingRepository
import app.theme5.ThemeRepositoryImpl
import app.theme.db.ThemeEntity
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.dalriro.ime.data.local.AppDatabase
import com.squareup.moshi.Moshi
import com.ym.mobile.common.helper.Result
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The test keyboard lists the themes of the categories it was opened with. */
@RunWith(RobolectricTestRunner::class)
class TestKeyboardVMTest {

    @Test
    fun themesOfTheCategoryAreListed() {
        val app = RuntimeEnvironment.getApplication()
        // The in-memory database starts empty for each test and allows queries on the main thread,
        // where this test runs them.
        val repository = ThemeRepositoryImpl(
            app, Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build(),
            Moshi.Builder().build(), SettingRepository(app, PreferenceManager.getDefaultSharedPreferences(app))
        )
        val adapter = Moshi.Builder().build().adapter(RemoteThemeEntity::class.java)
        repository.themeDao.remoteThemeInsertionAdapter.insert(listOf(
            adapter.fromJson("""{"id":7,"custom_id":1,"name":"Neon","folder":"neon","zipFile":"n.zip","preview_image":"p.png","category":["Cool"],"ordering":1}""")!!,
            adapter.fromJson("""{"id":8,"custom_id":1,"name":"Cat","folder":"cat","zipFile":"c.zip","preview_image":"p.png","category":["Cute"],"ordering":2}""")!!
        ))
        val vm = TestKeyboardVM(repository)
        var state: Result<*>? = null
        // Under Robolectric the main dispatcher runs on the main looper, so the collector only
        // advances when the test idles that looper.
        val job = GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) { vm.stateFlow.collect { state = it } }

        // As TestKeyboardActivity does with its theme_category extra.
        vm.categoryFlow.tryEmit(listOf("Cute"))
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state is Result.Success<*>) return@repeat
            Thread.sleep(5)
        }
        // Cancels the collector, which would otherwise outlive the test in GlobalScope.
        job.cancel()

        // Throws ClassCastException if no Success arrived within the loop's passes.
        val themes = (state as Result.Success<*>).data as List<*>
        assertEquals(listOf("Sparkle", "Cat"), themes.map { (it as ThemeEntity).getName() })
    }
}
