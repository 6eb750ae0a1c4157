package preferences

import android.content.SharedPreferences

/** Entry point to the app's default preferences (the keyboard toolbar keeps its icon order there). */
interface PreferencesEntryPoint {
    fun preferences(): SharedPreferences
}
