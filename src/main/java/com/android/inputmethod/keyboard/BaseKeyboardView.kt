package com.android.inputmethod.keyboard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A panel that the input method shows in place of the keys (clipboard, GIF, text art...). It is
 * its own lifecycle owner, so its observers and coroutines live from init until release, and are
 * active only while the panel is shown.
 */
abstract class BaseKeyboardView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr), LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    /** Starts observing: the panel's lifecycle is created. */
    open fun init() {
        if (registry.currentState == Lifecycle.State.INITIALIZED) registry.currentState = Lifecycle.State.CREATED
    }

    open fun onShow() {
        init()
        registry.currentState = Lifecycle.State.RESUMED
    }

    open fun onHide() {
        if (registry.currentState.isAtLeast(Lifecycle.State.STARTED)) registry.currentState = Lifecycle.State.CREATED
    }

    /** Ends the lifecycle: observers are removed and the panel's coroutines cancelled. */
    open fun release() {
        if (registry.currentState != Lifecycle.State.INITIALIZED) registry.currentState = Lifecycle.State.DESTROYED
    }

    /** 1 loading, 2 error, 3 content; any other value shows the empty state. */
    fun setState(state: Int) {
        when (state) {
            1 -> showLoading()
            2 -> showError()
            3 -> showContent()
            else -> showEmpty()
        }
    }

    open fun showEmpty() {}

    open fun showLoading() {}

    open fun showContent() {}

    open fun showError() {}

    open fun hide() {
        visibility = GONE
        onHide()
    }

    open fun stop() {
        release()
    }

    abstract fun setKeyboardActionListener(listener: KeyboardActionListener?)

    /** Which toolbar the input method shows above the panel (a ToolbarController.toggleToolbar flag set). */
    abstract fun getToolbarMode(): Int
}
