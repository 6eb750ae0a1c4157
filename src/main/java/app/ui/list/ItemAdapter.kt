/*
 * Shows colour palettes as rows in a RecyclerView and marks one of them as selected. submitColors
 * hands a new list to an AsyncListDiffer, which works out the changes off the main thread and then
 * updates currentList. getItemCount and onBindViewHolder both read currentList, so they agree on
 * the rows. Each bind paints three swatches from the palette's colours and shows the highlight and
 * the check only on the row equal to selected. It also attaches an ItemClickListener that carries
 * this adapter, the row position and the palette.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.ui.tabs.PaintCache
import com.altanix.keyboard.emoji.meme.R
import model.ColorPalette
import ui.binding.ImageButtonBinding

/** The palette picker's rows: each shows a palette's colours; a tap selects it (highlight and check mark) through ItemClickListener kind 0. */
class ItemAdapter : RecyclerView.Adapter<ItemViewHolder>() {
    @JvmField val differ = AsyncListDiffer(this, ItemDiffCallback(0) as androidx.recyclerview.widget.DiffUtil.ItemCallback<ColorPalette>)
    /**
     * Compared with equals(), not identity, when binding; null leaves every row unselected.
     */
    @JvmField var selected: ColorPalette? = null
    @JvmField var paintCache: PaintCache? = null

    fun submitColors(list: List<ColorPalette>) = differ.submitList(list)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.item_color_palette, parent, false) as FrameLayout
        return ItemViewHolder(this, ImageButtonBinding(row, row.findViewById(R.id.palette_highlight), row.findViewById(R.id.palette_color1),
            row.findViewById(R.id.palette_color2), row.findViewById(R.id.palette_color3), row.findViewById<AppCompatImageView>(R.id.palette_check), row))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val palette = differ.currentList[position]
        val binding = holder.binding
        // Swatches take colours by index, in the order fifthView, thirdView, fourthView. A palette
        // with fewer than three colours repeats its last one, and an empty palette paints 0. For
        // example, colours [A, B] give A, B, B.
        listOf(binding.fifthView, binding.thirdView, binding.fourthView).forEachIndexed { i, view ->
            view.setBackgroundColor(palette.colors.getOrElse(i) { palette.colors.lastOrNull() ?: 0 })
        }
        // Both visibilities are set on every bind because a recycled holder still shows what the
        // previous palette left.
        val isSelected = palette == selected
        binding.firstView.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        binding.imageView.visibility = if (isSelected) View.VISIBLE else View.GONE
        // A fresh listener on each bind, so a reused row never keeps the palette it showed before.
        holder.itemView.setOnClickListener(ItemClickListener(this, position, palette))
    }
}
