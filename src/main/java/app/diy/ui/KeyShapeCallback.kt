package app.diy.ui

import app.theme.KeyRadius

/** Hears which key shape was tapped in the shape list. */
fun interface KeyShapeCallback {
    fun onKeyRadiusSelected(radius: KeyRadius)
}
