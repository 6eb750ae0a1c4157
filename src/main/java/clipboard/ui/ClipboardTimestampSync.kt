package clipboard.ui

import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Pins the clips, or unpins them when pinned. Suspends until the update flow completes. The
 * upstream runs on Dispatchers.IO.
 */
suspend fun syncClipboardTimestamps(view: ClipboardKeyboardView, items: ArrayList<ClipboardItem>) {
    val ids = items.map { it.entity.itemId }
    view.clipboardRepository.updateClips(ids).flowOn(Dispatchers.IO).collect()
}

/** Removes the clips from the history. Suspends until the removal completes. */
suspend fun removeClipboardItem(view: ClipboardKeyboardView, items: ArrayList<ClipboardItem>) {
    val ids = items.map { it.entity.itemId }
    view.clipboardRepository.removeClips(ids).flowOn(Dispatchers.IO).collect()
}
