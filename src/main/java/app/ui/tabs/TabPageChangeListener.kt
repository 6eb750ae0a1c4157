/*
 * Routes ViewPager2 page events to a target chosen by an integer kind, casting the untyped target
 * to the type that kind expects. Kind 0 fans every event out to a list of callbacks, kind 1
 * forwards to a MagicIndicator's navigator, and kinds 2 and 3 move the highlighted tab in a
 * sticker or text-art tab adapter on selection. Kind 4 unlocks a FrameStore. A target that does
 * not match its kind fails with ClassCastException at the first event that reads it.
 */
package app.ui.tabs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.viewpager2.widget.ViewPager2
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView
import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory
import sticker.model.CommonStickerEntity
import frames.FrameStore
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.MagicIndicator
import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * Page-change callback whose behaviour depends on [kind]:
 * 0 forwards to a list of callbacks, 1 drives a [MagicIndicator],
 * 2 and 3 keep the sticker and text-art tab strips in sync,
 * 4 calls setLocked(false) on a [FrameStore].
 */
class TabPageChangeListener(
    val target: Any,
    val kind: Int,
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Builds a composite dispatcher with an empty callback list, so callbacks must be added to
     * target before events arrive.
     */
    constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 0)

    /**
     * Only kinds 0 and 1 react to scrolling; other kinds ignore it.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = target as ArrayList<ViewPager2.OnPageChangeCallback>
                // The for-each walks the list's iterator, so adding or removing a callback from
                // inside a callback makes ArrayList throw ConcurrentModificationException, which
                // is rethrown as IllegalStateException with the original as cause.
                try {
                    for (l in list) {
                        l.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }

            1 -> {
                val magic = target as MagicIndicator
                val bridge = magic.navigator
                // Without a navigator the event is dropped.
                if (bridge != null) {
                    bridge.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = target as ArrayList<ViewPager2.OnPageChangeCallback>
                // Same dispatch and rethrow rules as in onPageScrolled.
                try {
                    for (l in list) {
                        l.onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }

            1 -> {
                val magic = target as MagicIndicator
                val bridge = magic.navigator
                if (bridge != null) {
                    bridge.onPageSelected(position)
                }
            }

            2 -> {
                val view    = target as StickerKeyboardView
                val adapter = view.tabAdapter
                // The old index is read before it is overwritten so that both the previous and the
                // new tab rows get redrawn.
                val old     = adapter.selectedPosition
                adapter.selectedPosition = position
                adapter.notifyItemChanged(old)
                adapter.notifyItemChanged(adapter.selectedPosition)

                val prefs     = view.prefs
                // The page index is reused as an index into the tab categories, so both lists must
                // line up; the element must be a CommonStickerEntity.
                val category  = (view.tabAdapter.categories[position] as CommonStickerEntity).name
                prefs.edit().putString("last_sticker_category", category).apply()

                view.selectedTab = position
                // Smooth-scrolls the tab strip to the selected tab; its layout manager must be a
                // LinearLayoutManager.
                val scroller = LinearSmoothScroller(view.context)
                scroller.targetPosition = position
                (view.tabRecycler.layoutManager as LinearLayoutManager).startSmoothScroll(scroller)
            }

            3 -> {
                val view     = target as TalleTorKeyboardView
                val adapter  = view.tabAdapter
                val category = view.pagerAdapter.currentList[position] as TalleTorCategory
                // The pager and tab lists are separate, so the tab is found by category equality;
                // indexOf returns -1 when the tab list lacks it.
                val newPos   = adapter.currentList.indexOf(category)
                val old      = adapter.selectedPosition
                adapter.selectedPosition = newPos
                adapter.notifyItemChanged(newPos)
                adapter.notifyItemChanged(old)
            }

            else -> {
                // Reached for kind 4 and for any kind above 3.
                val store = target as FrameStore
                store.setLocked(false)
            }
        }
    }

    /**
     * Only kinds 0, 1 and 4 react to scroll-state changes.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = target as ArrayList<ViewPager2.OnPageChangeCallback>
                try {
                    for (l in list) {
                        l.onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }

            1 -> {
                val magic = target as MagicIndicator
                val bridge = magic.navigator
                if (bridge != null) {
                    // The navigator must be a CommonNavigator; state is stored only once it has
                    // an adapter.
                    val common = bridge as CommonNavigator
                    if (common.adapter != null) {
                        common.helper.scrollState = state
                    }
                }
            }

            4 -> {
                val store = target as FrameStore
                store.setLocked(false)
            }
        }
    }
}
