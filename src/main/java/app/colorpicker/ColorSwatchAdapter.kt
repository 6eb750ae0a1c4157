package app.colorpicker

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.ItemDiffCallback
import com.altanix.keyboard.emoji.meme.R
import views.ViewUtils

/**
 * The picker's preset colours as round swatches; a tap hands the colour to [onPick]. (MultiTypeAdapter's
 * colour rows do the same; that adapter also serves the language and emoji screens and is not in the build.)
 */
class ColorSwatchAdapter(private val onPick: (Int) -> Unit) :
    ListAdapter<Int, RecyclerView.ViewHolder>(@Suppress("UNCHECKED_CAST") (ItemDiffCallback(1) as DiffUtil.ItemCallback<Int>)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_color_swatch, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val color = getItem(position)
        val drawable = ContextCompat.getDrawable(holder.itemView.context, R.drawable.circle)!!.mutate() as GradientDrawable
        drawable.setColor(color)
        holder.itemView.background = drawable
        ViewUtils.setThrottledClickListener(holder.itemView, 300L) { _: View -> onPick(color) }
    }
}
