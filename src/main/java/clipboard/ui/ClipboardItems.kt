package clipboard.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClipboardHeaderBinding
import app.databinding.ClipboardItemBinding
import app.databinding.ClipboardRecentHeaderBinding
import app.theme.db.ClipboardItemEntity

/** A row of the clipboard panel. */
interface IClipboardItem

/** One clip. */
data class ClipboardItem(val entity: ClipboardItemEntity) : IClipboardItem

/** The header above the pinned clips. */
class ClipboardHeaderPin : IClipboardItem {
    override fun equals(other: Any?) = other is ClipboardHeaderPin

    override fun hashCode() = 1
}

/** The header above the recent clips: all of them show when expanded, else the first three. */
data class ClipboardRecentHeader(val isExpanded: Boolean) : IClipboardItem

/** What the toolbar's clipboard buttons put the panel in: browsing, or choosing clips to pin or to remove. */
enum class ClipboardAction { Default, EditPin, EditRemove }

class TextItemViewHolder(val adapter: ClipboardAdapter, val binding: ClipboardItemBinding) : RecyclerView.ViewHolder(binding.root)

class CardViewHolder(val adapter: ClipboardAdapter, val binding: ClipboardItemBinding) : RecyclerView.ViewHolder(binding.root)

class HeaderViewHolder(val adapter: ClipboardAdapter, val binding: ClipboardHeaderBinding) : RecyclerView.ViewHolder(binding.root)

class RecentHeaderViewHolder(val adapter: ClipboardAdapter, val binding: ClipboardRecentHeaderBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * A tap on a clip: in a selection mode it selects or unselects the clip, else the listener pastes
 * it. kind is 1 for a text row and 0 for an image card.
 */
class ItemClickListener(
    private val selectionMode: Boolean,
    private val adapter: ClipboardAdapter,
    private val position: Int,
    private val item: ClipboardItem,
    private val listener: callbacks.ClipboardViewCallback?,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (selectionMode) {
            ClipboardAdapter.toggleSelection(adapter, position, item)
        } else {
            listener?.paste(item)
        }
    }
}
