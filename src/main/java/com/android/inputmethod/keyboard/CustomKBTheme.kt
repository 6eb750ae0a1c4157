package com.android.inputmethod.keyboard

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * A keyboard theme that carries its own values per view ("TalleTorKeyboardView.<theme name>") in
 * a resource cache; the panels ask it before their styled attributes.
 */
abstract class CustomKBTheme<T> {
    abstract val resourceCache: ResourceCache

    interface ResourceCache {
        fun themeName(): String

        fun findColor(key: String, name: String): Int?

        fun findDrawable(key: String, name: String, context: Context): Drawable?
    }
}
