package com.android.inputmethod.keyboard

import android.content.Context
import android.util.AttributeSet

/**
 * A panel that observes a state source from its creation (observeState) and clears its session
 * when hidden; stopObserving ends its lifecycle, which removes the observers.
 */
abstract class ToolbarKeyboardView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BaseKeyboardView(context, attrs, defStyleAttr) {

    open fun observeState() {
        init()
    }

    fun clearSession() {
        onHide()
    }

    fun stopObserving() {
        release()
    }
}
