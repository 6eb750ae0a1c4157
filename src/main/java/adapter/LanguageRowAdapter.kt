/*
 * Subclasses supply the two texts of each row through name and mark, and the owner sets
 * onItemClick. The diff callback compares items by equals for both identity and content, so an
 * item whose fields change counts as a different row.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.altanix.keyboard.emoji.meme.R

/** A list of language rows (item_language: name and, below it, the layout or a mark); a tap hands the item on. */
abstract class LanguageRowAdapter<T : Any> : ListAdapter<T, LanguageRowAdapter.Holder>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {
    // When this is null, taps do nothing. It is read at tap time, so setting it later still
    // applies to rows that are already bound.
    var onItemClick: ((T) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.language_name)
        val mark: TextView = view.findViewById(R.id.language_mark)
    }

    abstract fun name(item: T): String

    abstract fun mark(item: T): String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.name.text = name(item)
        holder.mark.text = mark(item)
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
