package app.sticker2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd

class StickerPackAdapter(
    val isSelectMode: Boolean
) : ListAdapter<IStickerItem, RecyclerView.ViewHolder>(ItemDiffCallback(11)) {
    var listener: StickerActionListener? = null

    /**
     * Type 1 is the native ad card and everything else is 0; onCreateViewHolder also falls back to
     * a sticker holder for unknown types.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position) is IStickerItem.StickerNativeAdItem) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StickerViewHolder -> {
                val bind = (getItem(position) as IStickerItem.StickerItem).data
                holder.binding.apply {
                    // Requires at least four thumbnail links; a shorter list throws when indexed.
                    val copy = bind.thumbnailLinks
                    Glide.with(thumbnail1).load(copy[0]).into(thumbnail1)
                    Glide.with(thumbnail2).load(copy[1]).into(thumbnail2)
                    Glide.with(thumbnail3).load(copy[2]).into(thumbnail3)
                    Glide.with(thumbnail4).load(copy[3]).into(thumbnail4)
                    nameText.text = bind.name
                    // A pack whose extra is NoExtra shows the pro icon with the button disabled;
                    // any other extra enables the download icon.
                    downloadButton.isEnabled = bind.extra != NoExtra
                    downloadButton.setImageResource(
                        if (bind.extra != NoExtra) {
                            R.drawable.ic_download
                        } else {
                            R.drawable.ic_proicon
                        }
                    )
                    badgeText.isVisible = false
                    // In select mode the check button takes the place of the download button.
                    selectButton.isVisible = isSelectMode
                    downloadButton.isGone = isSelectMode
                    selectButton.setThrottledClick(300L) { listener?.onCheckClicked(bind) }
                    holder.itemView.setThrottledClick(300L) { listener?.onItemClicked(bind) }
                }
            }
            is StickerCardViewHolder -> {
                val nativeAd = (getItem(position) as IStickerItem.StickerNativeAdItem).data
                // Styles are applied on every bind, but the ad is attached only when the load
                // result is Success; otherwise no ad is set on this bind.
                holder.ad.template.setStyles(AdTemplateStyle())
                if (nativeAd is Success<*>) {
                    holder.ad.template.setNativeAd(nativeAd.data as NativeAd)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        0 -> StickerViewHolder(
            ItemStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        1 -> StickerCardViewHolder(
            ad = AdTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> StickerViewHolder(
            ItemStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    
}
