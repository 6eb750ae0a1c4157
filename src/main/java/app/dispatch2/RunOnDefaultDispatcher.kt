/*
 * Suspends while the owner's scroll state scrolls to index id, offset zero, at default priority.
 */
package app.dispatch2

import androidx.compose.foundation.MutatePriority

suspend fun Owner.RunOnDefaultDispatcher(id: Int) {
    val state = scrollController.state
    state.scroll(MutatePriority.Default) { state.scrollToIndex(id, 0) }
}
