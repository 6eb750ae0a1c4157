package com.android.inputmethod.keyboard

import app.theme2.ThemeResourceCache

/** A keyboard theme as ThemeManager builds it: its id, name and style resource. */
open class z_2(@JvmField val themeId: Int, @JvmField val themeName: String, @JvmField val style: Int) {
    override fun toString() = "${javaClass.simpleName}(id=$themeId, name=$themeName)"
}

/** A preset theme: drawn from the app's own style alone. */
class B_2(id: Int, style: Int, name: String) : z_2(id, name, style)

/** A DIY theme whose files the user made; h holds its resources. */
class h_2(id: Int, name: String, style: Int, @JvmField val subId: Int, @JvmField val h: ThemeResourceCache) : z_2(id, name, style), GifTabAdapter {
    override val definition get() = h
}

/** A downloaded remote theme or an installed APK theme; h holds the resources its keys are drawn from. */
class L_2(id: Int, name: String, style: Int, @JvmField val subId: Int, @JvmField val h: ThemeResourceCache) : z_2(id, name, style), GifTabAdapter {
    override val definition get() = h
}
