/*
 * Hosts a keyboard preview together with a checkerboard backdrop and the guide overlay, inflating
 * all three from one layout and binding them by id during construction. After each layout pass it
 * forces the overlay and the grid to the container's exact size at its origin, which also makes
 * the overlay recompute its guides. Guide clicks are passed through to the overlay's listener, and
 * captureBitmap renders only the keyboard child.
 */
package com.android.diy

import androidx.viewbinding.ViewBindings
import com.altanix.keyboard.emoji.meme.R
import databinding.ThemeTouchItemBinding
import guide.GuideButtonClickListener
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.android.demoKeyboard.DemoKeyboardView

class DIYKeyboardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Runs during construction, so a layout that lacks any of the three ids fails at once.
     */
    private val binding: ThemeTouchItemBinding = bindViews()

    private fun bindViews(): ThemeTouchItemBinding {
        LayoutInflater.from(context).inflate(R.layout.theme_touch_item, this, true)
        var id = R.id.guideView
        val guideView = ViewBindings.findChildViewById<View>(this, id) as DIYGuideOverlayView?
        if (guideView != null) {
            id = R.id.keyboardView
            val keyboardView = ViewBindings.findChildViewById<View>(this, id) as DemoKeyboardView?
            if (keyboardView != null) {
                id = R.id.gridView
                val gridView = ViewBindings.findChildViewById<View>(this, id) as TransparentGridView?
                if (gridView != null) {
                    return ThemeTouchItemBinding(this, guideView, keyboardView, gridView)
                }
            }
        }
        // A required child of the inflated layout is missing
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun captureBitmap(): Bitmap {
        // Requires the keyboard child to be measured, since a zero width or height makes
        // createBitmap throw; RGB_565 has no alpha, so the white fill shows through transparent
        // parts.
        val bitmap = Bitmap.createBitmap(binding.keyboardView.measuredWidth, binding.keyboardView.measuredHeight, Bitmap.Config.RGB_565)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            // Only the keyboard child is drawn, so the overlay and the grid stay out of the image.
            binding.keyboardView.draw(this)
        }
        return bitmap
    }

    fun getKeyboardView(): DemoKeyboardView {
        return binding.keyboardView
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val exactW = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
        val exactH = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY)

        // The exact specs make the overlay rerun its guide geometry at the container's full size.
        binding.guideView.measure(exactW, exactH)
        binding.guideView.layout(0, 0, measuredWidth, measuredHeight)

        binding.gridView.measure(exactW, exactH)
        binding.gridView.layout(0, 0, binding.gridView.measuredWidth, binding.gridView.measuredHeight)
    }

    fun setOnGuideButtonClick(listener: GuideButtonClickListener?) {
        binding.guideView.setOnGuideButtonClick(listener)
    }
}
