package com.android.inputmethod.keyboard

import app.theme2.ThemeResourceCache

/** A keyboard theme that carries its own definition: the items of its config, per view ("BackgroundKeyboardView.<theme name>"). */
interface GifTabAdapter {
    val definition: ThemeResourceCache
}
