/*
 * Wraps one child so that a scrolling child inside a ViewPager2 can keep its own drags. On every
 * intercepted event it looks for the nearest ViewPager2 ancestor. When the child can scroll along
 * the pager's orientation, it tells the ancestors not to intercept on ACTION_DOWN. On ACTION_MOVE
 * it uses the weighted drag direction, and whether the child can still scroll that way, to decide
 * whether to hand the gesture back. It never intercepts by itself.
 */
package com.altanix.keyboard.emoji.meme.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_VERTICAL
import kotlin.math.sign

/**
 * 支持双向滑动控制的包装视图
 * 当子视图无法在滑动方向上继续滑动时，将事件传递给父视图
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    // 使用系统触摸阈值
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    
    /**
     * Touch-down position, reset on each ACTION_DOWN and used as the origin for the move deltas.
     */
    var downX = 0f
    var downY = 0f

    /**
     * Only the first child is consulted. With no child, every scroll check is false and the host
     * does not interfere.
     */
    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up one parent at a time until it reaches a ViewPager2 or a parent that is not a View.
     * It returns null when there is no ViewPager2 ancestor, and onInterceptTouchEvent then does
     * nothing extra.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) v = v.parent as? View
        return v as? ViewPager2
    }

    /**
     * 判断子视图是否可以在指定方向滚动
     */
    fun canScrollInDirection(direction: Float, orientation: Int): Boolean =
        when (orientation) {
            // The sign is negated because a finger delta and a scroll direction are opposite. For
            // example, a drag of dx = -30 (finger moving left) checks canScrollHorizontally(1),
            // meaning content further right. A delta of 0 checks direction 0.
            ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(-direction.sign.toInt()) == true
            ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(-direction.sign.toInt()) == true
            else -> throw IllegalArgumentException()
        }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val parentViewPager = getParentViewPager()
        if (parentViewPager != null) {
            val orientation = parentViewPager.orientation

            // 检查子视图是否可以在页面切换方向继续滚动
            val canScrollChild = canScrollInDirection(-1f, orientation) ||
                    canScrollInDirection(1f, orientation)

            // 仅当子视图可以在页面切换方向滚动时才处理事件
            if (canScrollChild) {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    downX = e.x
                    downY = e.y
                    // ViewGroup passes requestDisallowInterceptTouchEvent up the parent chain, so
                    // it also reaches the ViewPager2.
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (e.action == MotionEvent.ACTION_MOVE) {
                    val dx = e.x - downX
                    val dy = e.y - downY
                    
                    // 根据页面切换方向计算加权后的移动距离
                    val isHorizontal = orientation == ORIENTATION_HORIZONTAL
                    // The delta along the pager's orientation is halved, which favours the cross
                    // direction. Example for a horizontal pager with dx = 20, dy = 12: horizontal
                    // is 10 and vertical is 12, so the move counts as vertical once either value
                    // exceeds touchSlop.
                    val horizontalDelta = kotlin.math.abs(dx) * (if (isHorizontal) 0.5f else 1.0f)
                    val verticalDelta = kotlin.math.abs(dy) * (if (isHorizontal) 1.0f else 0.5f)

                    // 使用系统触摸阈值，当移动距离超过阈值时进行方向判断
                    if (horizontalDelta > touchSlop || verticalDelta > touchSlop) {
                        val isMovingVertically = verticalDelta > horizontalDelta

                        // 如果移动方向与页面切换方向垂直，允许父视图拦截
                        if (isMovingVertically == isHorizontal) {
                            // Reached when the move runs across the pager's orientation (vertical
                            // in a horizontal pager, horizontal in a vertical one), so the
                            // ancestors may intercept again.
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // 如果移动方向与页面切换方向一致，子视图能滚动时由子视图处理，
                            // 否则让父视图处理
                            val scrollDelta = if (isHorizontal) dx else dy
                            // Uses the signed delta, so a drag toward an edge the child has
                            // already reached returns false and the gesture goes to the pager.
                            val childCanScroll = canScrollInDirection(
                                scrollDelta, orientation
                            )
                            
                            if (childCanScroll) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // 子视图不能滚动，让父视图处理
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }

        // Only the ancestors' permission is changed above; the host's own interception result is
        // left to FrameLayout's default.
        return super.onInterceptTouchEvent(e)
    }
}
