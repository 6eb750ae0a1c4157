package app.colorpicker

import androidx.recyclerview.widget.RecyclerView
import binding.ContainerBinding

/** One preset colour swatch of MultiTypeAdapter; the binding's root is the swatch itself. */
class ColorViewHolder(val binding: ContainerBinding) : RecyclerView.ViewHolder(binding.root)
