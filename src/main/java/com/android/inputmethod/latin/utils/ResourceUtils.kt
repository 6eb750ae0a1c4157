package com.android.inputmethod.latin.utils

import android.content.res.Resources
import com.altanix.keyboard.emoji.meme.R

object ResourceUtils {
    /** Height of the key area (and of the panels shown in its place), in pixels. */
    @JvmStatic
    fun getKeyboardHeight(res: Resources): Int = res.getDimensionPixelSize(R.dimen.keyboard_height)
}
