package com.android.inputmethod.keyboard

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

/**
 * The delete key of a panel: a touch sends one delete (-5) to [listener], and holding the key
 * repeats it, as the keyboard's own delete key does.
 */
class KeyTouchListener(context: Context) : View.OnTouchListener {
    var listener: KeyboardActionListener? = null

    private val handler = Handler(Looper.getMainLooper())
    private val repeat = object : Runnable {
        override fun run() {
            listener?.sendKeyCode(true, CODE_DELETE, -1, -1)
            handler.postDelayed(this, REPEAT_INTERVAL_MS)
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                listener?.sendKeyCode(false, CODE_DELETE, -1, -1)
                handler.postDelayed(repeat, REPEAT_START_MS)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handler.removeCallbacks(repeat)
        }
        // The view still gets the touch, for its pressed state.
        return false
    }

    companion object {
        private const val CODE_DELETE = -5
        private const val REPEAT_START_MS = 400L
        private const val REPEAT_INTERVAL_MS = 50L
    }
}
