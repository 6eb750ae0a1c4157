package app.talletor.ui

import androidx.recyclerview.widget.DiffUtil
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory

/** Text-art categories are the same item when their names match (ItemDiffCallback kinds 9 and 10). */
object CategoryDiff : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as TalleTorCategory).category == (newItem as TalleTorCategory).category

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
