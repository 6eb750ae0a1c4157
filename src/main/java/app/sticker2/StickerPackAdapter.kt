/*
 * Lists sticker packs mixed with native ad cards and diffs them with ItemDiffCallback. A pack row
 * shows four thumbnails and the name. It also shows either a download button or, in select mode, a
 * select button. An ad row renders a native ad in a TemplateView created in code. Clicks on the
 * select button and on the whole row go to throttled StickerClickLambda handlers built from this
 * adapter and the bound pack.
 */
package app.sticker2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setThrottledClick
import app.ui.list.ItemDiffCallback
import ads.NativeAdStyles
import com.altanix.keyboard.emoji.meme.R
import com.bumptech.glide.Glide
import com.dalriro.ads.nativetemplates.TemplateView
import com.ym.mobile.common.helper.Result.Success
import extra.ExtraDataDefaults
import ui.binding.AdTemplateBinding
import ui.binding.ItemStickerBinding
import com.google.android.gms.ads.nativead.NativeAd

class StickerPackAdapter(
    val isSelectMode: Boolean
) : ListAdapter<StickerListItem, RecyclerView.ViewHolder>(
    @Suppress("UNCHECKED_CAST") (ItemDiffCallback(11) as DiffUtil.ItemCallback<StickerListItem>)
) {
    /**
     * Receives pack actions; StickerFragment2 sets it right after constructing the adapter.
     */
    @JvmField
    var listener: StickerActionListener? = null

    /**
     * View type 1 means a native ad card and 0 a sticker pack; onCreateViewHolder maps the same
     * numbers back to holder classes.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position) is StickerNativeAdItem) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StickerViewHolder -> {
                val bind = (getItem(position) as StickerItem).data
                holder.binding.apply {
                    // This must hold at least four links, since the indexing below reads positions
                    // 0 to 3 and throws on fewer.
                    val copy = bind.thumbnailLinks
                    Glide.with(thumbnail1).load(copy[0]).into(thumbnail1)
                    Glide.with(thumbnail2).load(copy[1]).into(thumbnail2)
                    Glide.with(thumbnail3).load(copy[2]).into(thumbnail3)
                    Glide.with(thumbnail4).load(copy[3]).into(thumbnail4)
                    nameText.text = bind.name
                    // A pack already on the device shows the pro icon with the button disabled;
                    // any other extra enables the download icon.
                    downloadButton.isEnabled = bind.extra != ExtraDataDefaults.LOCAL
                    downloadButton.setImageResource(
                        if (bind.extra != ExtraDataDefaults.LOCAL) {
                            R.drawable.ic_download
                        } else {
                            R.drawable.ic_proicon
                        }
                    )
                    badgeText.isVisible = false
                    // In select mode the select button replaces the download button; isGone
                    // removes the download button from the layout rather than leaving an empty
                    // gap.
                    selectButton.isVisible = isSelectMode
                    downloadButton.isGone = isSelectMode
                    // The two lambdas receive the adapter and the pack in opposite argument order;
                    // each view's clicks are throttled with a 300 ms window.
                    selectButton.setThrottledClick(300L, StickerClickLambda(this@StickerPackAdapter, bind))
                    holder.itemView.setThrottledClick(300L, StickerClickLambda(bind, this@StickerPackAdapter))
                }
            }
            is StickerCardViewHolder -> {
                val nativeAd = (getItem(position) as StickerNativeAdItem).data
                holder.binding.firstAd.styles = NativeAdStyles()
                // Only a Success result sets an ad on the template.
                if (nativeAd is Success<*>) {
                    holder.binding.firstAd.nativeAd = nativeAd.data as NativeAd
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        0 -> StickerViewHolder(
            this, ItemStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        1 -> StickerCardViewHolder(
            TemplateView(parent.context).let { AdTemplateBinding(it, it, 0) }
        )
        else -> StickerViewHolder(
            this, ItemStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    
}
