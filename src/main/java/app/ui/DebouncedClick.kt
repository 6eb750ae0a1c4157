package app.ui

import android.os.SystemClock
import android.view.View

/** A click listener that drops taps coming within [intervalMs] of the last one it passed on. */
fun View.setDebouncedClickListener(intervalMs: Long, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= intervalMs) {
            last = now
            action(it)
        }
    }
}
