package guide

import app.theme.ThemeValues
import app.theme.ValueKey

/** Hears a tap on a guide circle of the DIY overlay: which value to pick, and the values so far. */
fun interface GuideButtonClickListener {
    fun onColorPicker(key: ValueKey, values: ThemeValues)
}
