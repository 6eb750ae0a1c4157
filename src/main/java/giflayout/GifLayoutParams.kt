package giflayout

import android.content.res.Resources
import com.altanix.keyboard.emoji.meme.R

/**
 * Heights of the GIF panel parts for a panel of height [height]: the bottom bar takes one of
 * [rows] rows, the grid (or the loading/empty status in its place) the rest.
 */
class GifLayoutParams(res: Resources, height: Int, rows: Int) {
    val bottomBarHeight: Int = height / rows
    val gifHeight: Int = height - bottomBarHeight
    val statusHeight: Int = gifHeight
    val bottomPadding: Int = res.getDimensionPixelSize(R.dimen.panel_tab_bar_bottom_padding)
}
