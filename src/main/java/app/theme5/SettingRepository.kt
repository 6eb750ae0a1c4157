package app.theme5

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings store: the default shared preferences, known to callers as prefs and as
 * preferences.
 */
class SettingRepository(
    @JvmField val context: Context,
    @JvmField val prefs: SharedPreferences
) {
    val preferences: SharedPreferences
        get() = prefs
}
