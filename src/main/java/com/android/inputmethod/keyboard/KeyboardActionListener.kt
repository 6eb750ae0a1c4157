package com.android.inputmethod.keyboard

/**
 * What the panels send to the input method: a key code (negative codes are the keyboard's
 * function keys, e.g. -5 delete, -14 back to the letters) with the touch point, or -1/-1 when the
 * code does not come from a touch.
 */
interface KeyboardActionListener {
    fun sendKeyCode(isRepeat: Boolean, code: Int, x: Int, y: Int)
}
