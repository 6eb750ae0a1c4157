package com.android.inputmethod.keyboard

/** How the keyboard background is drawn; [value] is the bkgBgStyle attribute's value. */
enum class BackgroundStyle(val value: Int) {
    Color(0),
    Image(1)
}
