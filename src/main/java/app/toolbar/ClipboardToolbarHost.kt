package app.toolbar

import clipboard.ui.ClipboardAction

/** The clipboard toolbar's host: switches the clipboard panel between browsing, pinning and removing. */
interface ClipboardToolbarHost {
    fun changeClipboardState(action: ClipboardAction)
}
