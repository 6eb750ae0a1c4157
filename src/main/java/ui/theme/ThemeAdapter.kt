/*
 * Shows a mixed list in one RecyclerView: category headers as text, native ad rows showing a
 * loaded ad's headline, and theme cells with a name and a preview image. setList replaces the
 * whole list, and getItemViewType picks one of three layouts per row. Each theme cell loads its
 * preview through Glide from a source that depends on the theme's class. Taps and the remote and
 * APK preview lookups go through the listener.
 */
package ui.theme

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.theme.db.ThemeEntity
import app.theme.db.TorraZoEntity
import app.theme2.StickerKeyItem
import app.theme4.CategoryListItem
import app.theme4.NativeAdItem
import app.theme4.ThemeListItem
import com.altanix.keyboard.emoji.meme.R
import com.bumptech.glide.Glide
import com.brivitra.ime.data.model.entity.LocalThemeEntity
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.dalriro.ime.domain.model.entity.ApkThemeEntity
import com.google.android.gms.ads.nativead.NativeAd
import com.ym.mobile.common.helper.Result
import java.io.File
import theme.ThemeListener

/**
 * The themes list: category headers, ad slots and theme cells (ThemeListItem or a bare
 * ThemeEntity). A tap on a theme goes to the listener; with [markSelected] the selected theme's
 * cell is shown selected.
 */
class ThemeAdapter(private val markSelected: Boolean) : RecyclerView.Adapter<ThemeAdapter.Holder>() {

    /**
     * Read at bind time and at click time. While it is null, remote and APK previews stay blank
     * and taps do nothing.
     */
    var listener: ThemeListener? = null
    /**
     * Compared with each theme's toConfig() to mark the selected cell.
     */
    var selectedThemeId: StickerKeyItem? = null
    var items: List<Any?> = emptyList()
        private set

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<*>) {
        /**
         * Stored as a copy, so later changes to the caller's list reach the adapter only through
         * another setList.
         */
        items = list.toList()
        notifyDataSetChanged()
    }

    /**
     * ThemeListItem rows are unwrapped and bare ThemeEntity rows are used as they are. Headers,
     * ads, null rows and positions outside the list give null.
     */
    fun themeAt(position: Int): ThemeEntity? = when (val item = items.getOrNull(position)) {
        is ThemeListItem -> item.theme
        is ThemeEntity -> item
        else -> null
    }

    fun isTheme(position: Int): Boolean = themeAt(position) != null

    override fun getItemCount(): Int = items.size

    /**
     * Anything that is not a header or an ad, null included, gets the theme layout.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CategoryListItem -> CATEGORY
        is NativeAdItem -> AD
        else -> THEME
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = when (viewType) {
            CATEGORY -> R.layout.item_theme_category
            AD -> R.layout.item_theme_ad
            else -> R.layout.item_theme
        }
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is CategoryListItem -> (holder.itemView as TextView).text = item.category.name
            is NativeAdItem -> {
                // The row shows only for a Success holding a NativeAd; a loading or failed ad
                // hides the row but keeps its position.
                val ad = (item.ad as? Result.Success<*>)?.data as? NativeAd
                (holder.itemView as TextView).text = ad?.headline
                holder.itemView.visibility = if (ad != null) View.VISIBLE else View.GONE
            }
            else -> bindTheme(holder, themeAt(position) ?: return)
        }
    }

    private fun bindTheme(holder: Holder, theme: ThemeEntity) {
        holder.itemView.findViewById<TextView>(R.id.theme_name).text = theme.name
        // With markSelected false, no cell is ever selected.
        holder.itemView.isSelected = markSelected && theme.toConfig() == selectedThemeId
        val files = holder.itemView.context.filesDir
        // A preset's preview is where the confirm screen reads it, a DIY theme's where the editor saves it.
        val url: Any? = when (theme) {
            is RemoteThemeEntity -> listener?.getRemoteThemeUrl(theme)
            is ApkThemeEntity -> listener?.resolveApkThemeUrl(theme)
            is LocalThemeEntity -> File(File(files, "theme"), "${theme.dataFolder}/${theme.preview}")
            is TorraZoEntity -> File(theme.getPreviewPath(holder.itemView.context))
            else -> null
        }
        val preview = holder.itemView.findViewById<ImageView>(R.id.theme_preview)
        // A missing source clears the image, so a recycled cell does not keep an earlier theme's
        // preview.
        if (url != null) Glide.with(preview).load(url).into(preview) else preview.setImageDrawable(null)
        // The listener is read on each tap, so a listener set after binding still receives the
        // tap.
        holder.itemView.setOnClickListener { listener?.showInterstitialAd(theme) }
    }

    companion object {
        /**
         * These view types also pick the layout in onCreateViewHolder.
         */
        const val CATEGORY = 0
        const val AD = 1
        const val THEME = 2
    }
}
