package entrypoint

import di.AppComponent

/** Entry point to the keyboard theme that the panels read their colours from. */
interface ThemeEntryPoint {
    /** The theme that ThemeManager applied (null before it applied one). */
    fun themeProvider(): AppComponent.KeyboardThemeProvider
}
