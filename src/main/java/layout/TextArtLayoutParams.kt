package layout

import android.content.res.Resources
import com.altanix.keyboard.emoji.meme.R

/**
 * Heights of the text-art panel parts for a panel of height [height]: the tab bar takes one of
 * [rows] rows, the pager (or the loading/error message in its place) the rest.
 */
class TextArtLayoutParams(res: Resources, height: Int, rows: Int) {
    val tabBarHeight: Int = height / rows
    val pagerHeight: Int = height - tabBarHeight
    val messageHeight: Int = pagerHeight
    val tabBarBottomPadding: Int = res.getDimensionPixelSize(R.dimen.panel_tab_bar_bottom_padding)
}
