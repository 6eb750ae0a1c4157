package app.extensions

import android.os.SystemClock
import android.view.View

/**
 * Runs [action] on a click, ignoring clicks that come within [intervalMs] of the last one handled
 * (a double tap does not start the action twice).
 */
fun View.setThrottledClick(intervalMs: Long, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMs) {
            lastClick = now
            action(view)
        }
    }
}
