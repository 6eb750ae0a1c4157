package com.android.inputmethod.latin.utils

import android.content.res.Resources
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.latin.settings.SettingsValues

object ResourceUtils {
    /** Values looked up by the toolbars, kept for the process. */
    @JvmField
    val cache = HashMap<String, Any>()

    /** Height of the key area (and of the panels shown in its place), in pixels. */
    @JvmStatic
    fun getKeyboardHeight(res: Resources): Int = res.getDimensionPixelSize(R.dimen.keyboard_height)

    /** Space kept under the keyboard for the system's navigation bar, in pixels (0 when the system names none). */
    @JvmStatic
    fun getBottomOffset(res: Resources, values: SettingsValues?): Int {
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id != 0) res.getDimensionPixelSize(id) else 0
    }
}
