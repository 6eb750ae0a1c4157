package app.dispatch2

import app.ui.LayoutCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendingSignal: LayoutCallback {
    var signaled = false
    var continuation: Continuation<Unit>? = null

    // Suspends until resumed unless already signaled; an earlier waiter is resumed after this one.
    suspend fun await() {
        if (!signaled) {
            // Saved first because the new waiter overwrites continuation; the earlier one resumes
            // only when this one does.
            val tmp = continuation
            suspendCoroutine<Unit> {
                continuation = it
            }
            tmp?.resume(Unit)
        }
    }
}
