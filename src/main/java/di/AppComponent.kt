package di

import app.theme5.TalleTorRepository
import javax.inject.Provider

/** What the keyboard panels take from the application component. */
interface AppComponent {
    /** The theme source; currentTheme() is a CustomKBTheme when the theme has its own values. */
    fun themeProvider(): KeyboardThemeProvider

    /** The text-art categories. */
    val repositoryProvider: Provider<TalleTorRepository>

    interface KeyboardThemeProvider {
        fun currentTheme(): Any?
    }
}
