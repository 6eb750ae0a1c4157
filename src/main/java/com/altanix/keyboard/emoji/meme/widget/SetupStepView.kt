/*
 * Draws a numbered badge with a rounded, tinted background whose colors and contents depend on a
 * LoadState. The constructor reads the base color, initial state and step number from XML
 * attributes, inflates the step layout into itself and draws it once. Assigning state later does
 * not redraw; callers must then call updateAppearance.
 */
package com.altanix.keyboard.emoji.meme.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.altanix.keyboard.emoji.meme.R
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.keyboard.search.LoadState

class SetupStepView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, R.attr.setupstepview_style) {

    @JvmField
    val baseColor: Int

    @JvmField
    var state: LoadState

    companion object {
        // Background color of a finished step
        @JvmField
        val accentColor: Int = Color.parseColor("#1DE9B6")
    }

    init {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.SetupStepView,
            R.attr.setupstepview_style, R.attr.setupstepview_style
        )
        baseColor = ta.getColor(R.styleable.SetupStepView_baseColor, 0)
        // The stored integer indexes LoadState.values() by declaration order and defaults to the
        // first constant; an out-of-range value throws ArrayIndexOutOfBoundsException.
        state = LoadState.values()[ta.getInt(R.styleable.SetupStepView_stepState, 0)]
        val step = ta.getInt(R.styleable.SetupStepView_stepNumber, 1)
        // Every attribute must be read before this, since the TypedArray may not be used after
        // recycling.
        ta.recycle()
        // The layout is attached to this view here, so it must come before any findViewById,
        // including those inside updateAppearance.
        LayoutInflater.from(getContext()).inflate(R.layout.view_step, this, true)
        findViewById<TextView>(R.id.tv_view_step_number).text = step.toString()
        updateAppearance()
    }

    // Rounded background and number color follow the current step state
    fun updateAppearance() {
        val shapeBuilder = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 16f).build()
        val bgColor = when (state) {
            // Keeps the base hue but scales its alpha to a tenth, rounding by adding 0.5: an
            // opaque base (alpha 255) gives 255 * 0.1 + 0.5 = 26.
            LoadState.Ready -> Color.argb(
                (Color.alpha(baseColor) * 0.1f + 0.5f).toInt(),
                Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor)
            )
            LoadState.Processing -> baseColor
            LoadState.Done -> accentColor
        }
        val shapeDrawable = MaterialShapeDrawable(shapeBuilder).apply {
            setTint(bgColor)
            paintStyle = Paint.Style.FILL
        }
        background = shapeDrawable
        findViewById<TextView>(R.id.tv_view_step_number).setTextColor(
            when (state) {
                // Same scaling at 40%, so alpha 255 becomes 102.
                LoadState.Ready -> Color.argb(
                    (Color.alpha(baseColor) * 0.4f + 0.5f).toInt(),
                    Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor)
                )
                LoadState.Processing, LoadState.Done -> Color.WHITE
            }
        )
        // A finished step swaps the number for the image; INVISIBLE keeps both views laid out, so
        // the badge size stays the same.
        if (state == LoadState.Done) {
            findViewById<View>(R.id.tv_view_step_number).visibility = INVISIBLE
            findViewById<View>(R.id.tintableImageView).visibility = VISIBLE
        } else {
            findViewById<View>(R.id.tv_view_step_number).visibility = VISIBLE
            findViewById<View>(R.id.tintableImageView).visibility = INVISIBLE
        }
    }
}
