package clipboard.ui

import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import wc.F_2

/**
 * Suspends until the update flow completes. The upstream runs in F_2.b's context.
 */
suspend fun syncClipboardTimestamps(view: ClipboardKeyboardView, items: ArrayList<ClipboardItem>) {
    val ids = items.map { it.entity.id }
    view.clipboardComponent.updateClips(ids).flowOn(F_2.b).collect()
}
