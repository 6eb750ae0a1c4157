package com.android.inputmethod.keyboard

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * A keyboard theme that carries its own values per view ("TalleTorKeyboardView.<theme name>") in
 * a resource cache; the panels ask it before their styled attributes. The cache's members are those
 * of app.theme2.ThemeResourceCache, which is to back it.
 */
abstract class CustomKBTheme<T> {
    abstract val resourceCache: ResourceCache

    interface ResourceCache {
        fun getThemeName(): String

        fun getColor(key: String, name: String): Int?

        fun getColorStateList(key: String, name: String): android.content.res.ColorStateList?

        fun getDrawable(key: String, name: String, context: Context): Drawable?

        fun getTypeface(key: String, name: String): Typeface?
    }
}
