package com.android.inputmethod.keyboard

import androidx.recyclerview.widget.RecyclerView
import clipboard.ui.ClipboardAction
import clipboard.ui.ClipboardAdapter
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView

/** Knows which panel the input method shows in place of the keys, for the toolbar's actions. */
class KeyboardSwitcher private constructor() {
    /** The panel shown, or null while the main area shows; LatinIME keeps it. */
    var visibleKeyboardView: BaseKeyboardView? = null

    /** What the toolbar's search looks for, as the panel that opened the search sets it (NONE before any). */
    var searchInfo: SearchInfo? = SearchInfo(SearchType.NONE)

    class SearchInfo(val type: SearchType)

    /** The search toolbar focuses the icon of the type searched: GIF 2, EMOJI 4, STICKER 8. */
    enum class SearchType { NONE, GIF, EMOJI, STICKER }

    /**
     * Puts the clipboard panel in the toolbar's mode: choosing clips (to pin or to remove), or
     * browsing.
     */
    fun setClipboardAction(action: ClipboardAction) {
        val view = visibleKeyboardView as? ClipboardKeyboardView ?: return
        val adapter = view.findViewById<RecyclerView>(R.id.clipboard_recycler).adapter as ClipboardAdapter
        adapter.editMode = action != ClipboardAction.Default
        // A new edit mode starts with nothing chosen; back in Default the chosen clips stay for the pin or removal that follows.
        if (adapter.editMode) adapter.selectedItems.clear()
        adapter.notifyDataSetChanged()
        adapter.selectionListener?.updateCount(adapter.selectedItems.size, adapter.getSelectedCount())
    }

    companion object {
        @JvmStatic
        val instance = KeyboardSwitcher()
    }
}
