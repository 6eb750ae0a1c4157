package di

import android.content.SharedPreferences

/** Hands the app's default preferences to views that are not injected (the keyboard's sticker panel). */
interface PrefsEntryPoint {
    fun sharedPreferences(): SharedPreferences
}
