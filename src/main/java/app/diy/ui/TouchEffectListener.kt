package app.diy.ui

import touch.ButtonTouchEffect

/** Hears which touch effect was tapped in the effect list. */
fun interface TouchEffectListener {
    fun onSelect(effect: ButtonTouchEffect)
}
