/*
 * Shows clipboard history as a RecyclerView list of two kinds of headers and two kinds of clip
 * rows, text and image, and tracks which clips are selected while editMode is on. getItemViewType
 * maps each item to a view type, onCreateViewHolder inflates and checks the matching layout, and
 * onBindViewHolder fills it from the adapter's colors, background and typefaces. selectedItems is
 * shared state: toggleSelection changes it and rebinds one row, submitList prunes it, and both
 * report the new counts through selectionListener. editMode is only read at bind time, so rows
 * must be bound again for a change to show.
 */
package clipboard.ui

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.ClipboardHeaderBinding
import app.databinding.ClipboardItemBinding
import app.databinding.ClipboardRecentHeaderBinding
import app.ui.list.ItemDiffCallback
import callbacks.ClipboardViewCallback as DelegateHolder
import app.ui.setDebouncedClickListener
import app.lambda.SwitchLambda
import com.bumptech.glide.Glide

/**
 * Every holder reads these values through its adapter reference. A null typeface leaves each
 * view's own typeface in place, while a null background clears the row background.
 */
class ClipboardAdapter(
    val textColor: Int,
    val background: Drawable?,
    val headerTextColor: Int,
    val typeface: Typeface?,
    val headerTypeface: Typeface?
) : ListAdapter<IClipboardItem, RecyclerView.ViewHolder>(ItemDiffCallback(4) as DiffUtil.ItemCallback<IClipboardItem>) {

    var selectionListener: DelegateHolder? = null

    /**
     * Read only when a row is bound; when true, rows show the check image and the click listener
     * is built in selection mode.
     */
    var editMode = false

    /**
     * Holds selected clips in the order they were picked; contains and retainAll test membership
     * with ClipboardItem equality, and toggleSelection only adds a clip that is absent, so each
     * clip appears at most once.
     */
    val selectedItems = ArrayList<ClipboardItem>()

    override fun submitList(list: List<IClipboardItem>?) {
        // Once the list is in, clips that are gone leave the selection, and the counts are told.
        super.submitList(list) {
            // The set gives fast lookups for retainAll, and this runs in the commit callback, so
            // currentList is already the new list. Example: with A and B selected and a new list
            // holding only A, selectedItems becomes A and updateCount receives 1.
            selectedItems.retainAll(currentList.toSet())
            selectionListener?.updateCount(selectedItems.size, getSelectedCount())
        }
    }

    // Number of clipboard entries (headers excluded) in the current list
    fun getSelectedCount(): Int = currentList.count { it is ClipboardItem }

    /**
     * Example: a ClipboardItem whose entity.type is 1 gets 2, the image card, and any other type
     * gets 1, the text row; the pin header gets 3 and the recent header 4. An IClipboardItem of
     * any other class fails the cast.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ClipboardHeaderPin -> 3
            is ClipboardRecentHeader -> 4
            else -> if ((item as ClipboardItem).entity.type == 1) 2 else 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextItemViewHolder -> {
                val item = getItem(position) as ClipboardItem

                val isSelectionMode = editMode
                val isSelected = selectedItems.contains(getItem(position))
                val listener = selectionListener

                holder.binding.run {
                    val adapter = holder.adapter
                    val text = content as TextView
                    // newDrawable gives each row its own drawable from the shared constant state,
                    // so state changes in one row do not reach the others; a background without a
                    // constant state clears the row background.
                    text.background = adapter.background?.constantState?.newDrawable()
                    text.setTextColor(adapter.textColor)
                    text.text = item.entity.text

                    adapter.typeface?.let { text.typeface = it }

                    // The listener takes editMode, position and item as they are now; a later
                    // change to any of them reaches it only after the row is bound again.
                    val clickListener = ItemClickListener(isSelectionMode, adapter, position, item, listener, 1)
                    holder.itemView.setOnClickListener(clickListener)

                    // In this layout the binding's icon slot holds the check image and content
                    // holds the text; the card layout swaps these two roles.
                    val check = icon as ImageView
                    check.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
                    // One of two images marks selected versus unselected, and outside edit mode
                    // the check is hidden entirely.
                    check.setImageResource(if (isSelected) 2131231325 else 2131231200)
                }
            }

            is CardViewHolder -> {
                val item = getItem(position) as ClipboardItem

                val isSelectionMode = editMode
                val isSelected = selectedItems.contains(getItem(position))
                val listener = selectionListener

                holder.binding.run {
                    val cardView = card as CardView
                    cardView.background = holder.adapter.background?.constantState?.newDrawable()

                    val image = icon as ImageView
                    // Glide ties the request to the view, so a recycled row's earlier load is
                    // replaced rather than landing on a different clip; centerCrop fills the card.
                    Glide.with(image).load(item.entity.uri).centerCrop().into(image)

                    val clickListener = ItemClickListener(isSelectionMode, holder.adapter, position, item, listener, 0)
                    holder.itemView.setOnClickListener(clickListener)

                    val check = content as ImageView
                    check.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
                    check.setImageResource(if (isSelected) 2131231325 else 2131231200)
                }
            }
            is HeaderViewHolder -> {
                getItem(position) as ClipboardHeaderPin

                holder.binding.run {
                    // The cast needs the list to be laid out by a StaggeredGridLayoutManager; full
                    // span makes the header cross every column.
                    val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    params.isFullSpan = true

                    val label = title as TextView
                    label.setTextColor(holder.adapter.headerTextColor)

                    // Header typeface, falling back to the item typeface
                    val headerFont = holder.adapter.headerTypeface ?: holder.adapter.typeface
                    headerFont?.let { label.typeface = it }
                }
            }
            is RecentHeaderViewHolder -> {
                val item = getItem(position) as ClipboardRecentHeader
                val listener = selectionListener

                holder.binding.run {
                    val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    params.isFullSpan = true

                    val action: TextView = button as Button
                    // The button shows one of two strings, picked by whether the recent section is
                    // expanded.
                    action.setText(if (item.isExpanded) 2132083079 else 2132083084)

                    // Taps within 300 ms of each other are dropped, so repeated taps do not fire
                    // the action twice.
                    // Shows all recent clips, or the first three again.
                    @Suppress("UNCHECKED_CAST")
                    action.setDebouncedClickListener(300L, SwitchLambda(listener, 28, item) as (android.view.View) -> Unit)

                    // Uses the same fallback as the pin header, shared by the button and the
                    // title.
                    val generalFont = holder.adapter.headerTypeface ?: holder.adapter.typeface

                    action.setTextColor(holder.adapter.headerTextColor)
                    generalFont?.let { action.typeface = it }

                    val label = title as TextView
                    label.setTextColor(holder.adapter.headerTextColor)
                    generalFont?.let { label.typeface = it }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun toggleSelection(adapter: ClipboardAdapter, position: Int, item: ClipboardItem) {
            val selected = adapter.selectedItems
            if (selected.contains(item)) {
                selected.remove(item)
            } else {
                selected.add(item)
            }
            adapter.notifyItemChanged(position)
            adapter.selectionListener?.updateCount(
                selected.size,
                adapter.getSelectedCount()
            )
        }
    }

    /**
     * View types follow getItemViewType: 1 is the text clip, 2 the image card and 4 the recent
     * header, while any other value, in practice 3, builds the pin header. Each branch checks its
     * required children and throws with the resource name of the first one that is missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch sets this to the id whose lookup returned null, so the exception names the
        // child that is missing.
        var missingId = 2131427946
        if (viewType == 1) {
            val view = android.view.LayoutInflater.from(parent.context).inflate(2131624077, parent, false)
            val check = E2.v_2.u(2131427946, view) as ImageView?
            if (check != null) {
                val layout = view as FrameLayout
                val text = E2.v_2.u(2131428443, view) as TextView?
                if (text != null) {
                    return TextItemViewHolder(this, ClipboardItemBinding(layout, check, layout, text))
                }
                missingId = 2131428443
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == 2) {
            val view = android.view.LayoutInflater.from(parent.context).inflate(2131624076, parent, false)
            val image = E2.v_2.u(2131427918, view) as ImageView?
            if (image != null) {
                val check = E2.v_2.u(2131427946, view) as ImageView?
                if (check != null) {
                    val cardView = view as CardView
                    return CardViewHolder(this, ClipboardItemBinding(cardView, image, cardView, check))
                }
            } else {
                missingId = 2131427918
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == 4) {
            val view = android.view.LayoutInflater.from(parent.context).inflate(2131624072, parent, false)
            // Follows the same pattern with its own variable: the button id first, then the title
            // id once the button is found.
            var missingHeaderId = 2131427585
            val button = E2.v_2.u(2131427585, view) as Button?
            if (button != null) {
                missingHeaderId = 2131428521
                val title = E2.v_2.u(2131428521, view) as TextView?
                if (title != null) {
                    val layout = view as FrameLayout
                    return RecentHeaderViewHolder(this, ClipboardRecentHeaderBinding(layout, button, title, 0))
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingHeaderId))
        }
        // The fallback for any remaining view type inflates the pin header layout.
        val view = android.view.LayoutInflater.from(parent.context).inflate(2131624071, parent, false)
        val title = E2.v_2.u(2131428520, view) as TextView?
        if (title == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428520))
        }
        val layout = view as FrameLayout
        return HeaderViewHolder(this, ClipboardHeaderBinding(layout, title, 0))
    }
}
