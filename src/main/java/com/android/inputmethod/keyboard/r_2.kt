package com.android.inputmethod.keyboard

/** How a demo keyboard is shown; b is the value of the toolbar_demo_mode attribute. */
enum class r_2(@JvmField val b: Int) {
    /** A preview of the keyboard as the user has set it up (the settings' height scale applies). */
    NormalMode(0),
    /** The DIY editor's preview: the keyboard keeps its base height. */
    DIYMode(1)
}
