package extensions

import android.os.SystemClock
import android.view.View

/** Handles a click only when at least [interval] ms have passed since the last handled one. */
fun View.setOnSingleClickListener(interval: Long, onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            onClick(it)
        }
    }
}
