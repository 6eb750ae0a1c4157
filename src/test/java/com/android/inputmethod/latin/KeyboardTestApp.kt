package com.android.inputmethod.latin

import android.app.Application
import android.preference.PreferenceManager
import app.theme5.TalleTorCategoryAdapter
import app.theme5.TalleTorRepository
import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView
import dagger.hilt.internal.GeneratedComponentManager
import di.AppComponent
import entrypoint.ThemeEntryPoint
import javax.inject.Provider

/** An application whose component gives the keyboard panels what they ask for (plain theme). */
class KeyboardTestApp : Application(), GeneratedComponentManager<Any> {
    private val component by lazy {
        val textArt = TalleTorCategoryAdapter(this, PreferenceManager.getDefaultSharedPreferences(this))
        object : AppComponent, ThemeEntryPoint, TalleTorKeyboardView.ApplicationComponent {
            override fun themeProvider() = object : AppComponent.KeyboardThemeProvider {
                override fun currentTheme(): Any? = null
            }

            override val repositoryProvider = Provider<TalleTorRepository> { textArt }
        }
    }

    override fun generatedComponent(): Any = component
}
