package layout

import android.content.res.Resources
import com.altanix.keyboard.emoji.meme.R

/**
 * Heights of the sticker panel parts for a panel of height [height]: the bottom bar takes one of
 * [rows] rows, the pager (or the loading/error status in its place) the rest.
 */
class StickerLayoutParams(res: Resources, height: Int, rows: Int) {
    val bottomBarHeight: Int = height / rows
    val pagerHeight: Int = height - bottomBarHeight
    val statusHeight: Int = pagerHeight
    val bottomPadding: Int = res.getDimensionPixelSize(R.dimen.panel_tab_bar_bottom_padding)
}
