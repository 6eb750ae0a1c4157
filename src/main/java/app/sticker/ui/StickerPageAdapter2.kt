/*
 * Shows one StickerPageView per category in its list. Each page view is wired to the shared
 * keyboard view when it is created, and binding hands it the category at its position.
 */
package app.sticker.ui

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView
import com.android.inputmethod.keyboard.sticker.StickerPageView
import sticker.model.CommonStickerEntity
import com.altanix.keyboard.emoji.meme.R

class StickerPageAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set this before the RecyclerView creates views, because each new page view is attached to
     * whatever value it holds at that moment, null included.
     */
    var stickerKeyboardView: StickerKeyboardView? = null
    val list = ArrayList<CommonStickerEntity>()

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is StickerPageViewHolder) {
            val category = list[position]
            if (position == 0)
                (holder.pageView).adapter
            holder.pageView.setCategory(category)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sticker_page, parent, false) as StickerPageView
        view.attachKeyboardView(stickerKeyboardView)
        return StickerPageViewHolder(view)
    }

}
