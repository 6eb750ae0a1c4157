package callbacks

import androidx.lifecycle.lifecycleScope
import clipboard.ui.ClipboardItem
import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView
import kotlinx.coroutines.launch
import java.io.File
import java.net.URLConnection

/**
 * What the clipboard panel's list reports to the panel ([owner]): a clip to paste, and how many
 * clips are selected of how many.
 */
class ClipboardViewCallback(val owner: ClipboardKeyboardView, val kind: Int) {
    var selectedCount = 0
        private set
    var totalCount = 0
        private set

    fun updateCount(selected: Int, total: Int) {
        selectedCount = selected
        totalCount = total
    }

    /** Sends the whole clip to the editor: its text, or its image file through commitContent. */
    fun paste(item: ClipboardItem) {
        val ime = owner.latinIME ?: return
        val entity = item.entity
        if (entity.type == 1) {
            val file = File(entity.uri)
            ime.commitImage(file.path, URLConnection.guessContentTypeFromName(file.name) ?: "image/png", file)
            return
        }
        owner.lifecycleScope.launch {
            val text = owner.clipboardRepository.getContent(entity.itemId) ?: return@launch
            ime.insertText(text)
        }
    }
}
