package util

import android.os.SystemClock
import android.view.View

/** Runs action on a click, ignoring clicks that come within intervalMs of the last one handled. */
fun View.setDebouncedClick(intervalMs: Long, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= intervalMs) {
            lastClick = now
            action(it)
        }
    }
}
