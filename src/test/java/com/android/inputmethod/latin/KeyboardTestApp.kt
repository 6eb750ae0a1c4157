/*
 * Implements Hilt's GeneratedComponentManager, so code that asks the application for its component
 * gets one hand-made object that implements several entry-point interfaces. Every value it hands
 * out is built once inside the lazy component block. Both the database and the component are lazy:
 * built on first use, then shared by every caller for the app's life.
 */
package com.android.inputmethod.latin

import N4.AnalyticsEntryPoint
import analytics.AnalyticsHolder
import android.app.Application
import android.preference.PreferenceManager
import androidx.room.Room
import app.theme5.TalleTorCategoryAdapter
import app.theme5.TalleTorRepository
import app.theme5.StickerRepository
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView
import com.squareup.moshi.Moshi
import di.PrefsEntryPoint
import app.theme5.SettingRepository
import com.dalriro.ime.data.local.AppDatabase
import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView
import dagger.hilt.internal.GeneratedComponentManager
import di.AppComponent
import entrypoint.ThemeEntryPoint
import javax.inject.Provider
import preferences.PreferencesEntryPoint
import repository.ClipboardRepository

/**
 * An application whose component gives the keyboard panels what they ask for: a plain theme, the
 * text art, the downloaded stickers, and the clipboard history in an in-memory database, and the preferences the toolbar keeps its icons in.
 */
class KeyboardTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * Main-thread queries are allowed because tests call the DAO on the main thread, for example
     * inside ClipboardPanelTest's idleUntil; being in memory, each app instance starts empty.
     */
    val database by lazy { Room.inMemoryDatabaseBuilder(this, AppDatabase::class.java).allowMainThreadQueries().build() }

    private val component by lazy {
        val clipboard = ClipboardRepository(database.clipboardDao())
        val textArt = TalleTorCategoryAdapter(this, PreferenceManager.getDefaultSharedPreferences(this))
        val analytics = AnalyticsHolder(this)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val stickers = StickerRepository(this, prefs, Moshi.Builder().build(), SettingRepository(this, prefs))
        // One object answers every entry point, so whichever interface a caller casts it to, it
        // gets the same clipboard repository, preferences and sticker repository.
        object : AppComponent, ThemeEntryPoint, TalleTorKeyboardView.ApplicationComponent, entrypoint.AppComponent,
            AnalyticsEntryPoint, PreferencesEntryPoint, PrefsEntryPoint, StickerKeyboardView.StickerDependencies {
            override fun getClipboardRepository() = clipboard

            override fun analyticsHolder() = analytics

            override fun preferences() = prefs

            override fun sharedPreferences() = prefs

            // The provider returns the same StickerRepository on each get, not a new one.
            override val stickerRepositoryProvider = Provider<StickerRepository> { stickers }

            // currentTheme returns null, so a caller of this provider gets no theme object.
            override fun themeProvider() = object : AppComponent.KeyboardThemeProvider {
                override fun currentTheme(): Any? = null
            }

            override val repositoryProvider = Provider<TalleTorRepository> { textArt }
        }
    }

    override fun generatedComponent(): Any = component
}
