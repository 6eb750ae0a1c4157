package app.keyboard.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.sticker2.StickerFragment2
import app.sticker2.StickerNativeAdItem

/**
 * Span sizes of a two-column grid, told apart by kind: 1, the sticker store, gives its native ad
 * slot the whole row and every pack one column.
 */
class GridSpanSizeLookup(private val owner: Any, private val kind: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = when (kind) {
        1 -> {
            val items = (owner as StickerFragment2).stickerPackAdapter.currentList
            if (items.getOrNull(position) is StickerNativeAdItem) 2 else 1
        }
        else -> 1
    }
}
