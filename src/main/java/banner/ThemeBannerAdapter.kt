/*
 * Feeds a ViewPager with pages built on demand from a mixed list. A BannerEntity becomes an image
 * loaded by Glide that reports taps through onItemClick. Any other item becomes a text page
 * showing a NativeAd's headline, or nothing when the item is not an ad. setItems swaps the list,
 * and because getItemPosition always answers POSITION_NONE, every live page is rebuilt.
 */
package banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.dalriro.ime.domain.model.entity.BannerEntity
import com.google.android.gms.ads.nativead.NativeAd

/** Pages of the themes tab's banner carousel: banners (image, tap opens its link) and a native ad. */
class ThemeBannerAdapter(items: List<Any>) : PagerAdapter() {

    var items: List<Any> = items
        private set

    var onItemClick: ((BannerEntity) -> Unit)? = null

    fun setItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    /**
     * instantiateItem returns the page view itself as its key object, so identity is the whole
     * test.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page: View = when (val item = items[position]) {
            is BannerEntity -> ImageView(container.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = item.description
                Glide.with(this).load(item.imageUrl).into(this)
                setOnClickListener { onItemClick?.invoke(item) }
            }
            else -> TextView(container.context).apply { text = (item as? NativeAd)?.headline }
        }
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
