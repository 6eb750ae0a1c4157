package com.android.inputmethod.latin.utils

import android.content.res.Resources
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.latin.settings.Settings
import com.android.inputmethod.latin.settings.SettingsValues

object ResourceUtils {
    /** Values looked up by the toolbars, kept for the process. */
    @JvmField
    val cache = HashMap<String, Any>()

    /** Height of the key area before the user's scale, in pixels. */
    @JvmStatic
    fun getDefaultKeyboardHeight(res: Resources): Int = res.getDimensionPixelSize(R.dimen.keyboard_height)

    /** Height of the key area (and of the panels shown in its place) at the height scale of [values], in pixels. */
    @JvmStatic
    fun getKeyboardHeight(res: Resources, values: SettingsValues?): Int =
        (getDefaultKeyboardHeight(res) * (values?.keyboardHeightScale ?: 1f)).toInt()

    /** Height of the key area at the current settings' height scale, in pixels. */
    @JvmStatic
    fun getKeyboardHeight(res: Resources): Int = getKeyboardHeight(res, Settings.getCurrent())

    /** Space kept under the keyboard for the system's navigation bar, in pixels (0 when the system names none). */
    @JvmStatic
    fun getBottomOffset(res: Resources, values: SettingsValues?): Int {
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id != 0) res.getDimensionPixelSize(id) else 0
    }
}
