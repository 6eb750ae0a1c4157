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
import d8.a_2
import d8.e_2
import d8.g_2
import d8.i
import d8.k_2
import app.keyboard.search.LoadState

class SetupStepView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, R.attr.setupstepview_style) {

    @JvmField
    val baseColor: Int

    /**
     * Assigning state does not redraw the view. Call updateAppearance() afterwards.
     */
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
        // The stepState attribute is used as an index into LoadState.values(), so reordering the
        // enum changes its meaning. A value outside the range throws.
        state = LoadState.values()[ta.getInt(R.styleable.SetupStepView_stepState, 0)]
        val step = ta.getInt(R.styleable.SetupStepView_stepNumber, 1)
        // Recycle only after every attribute has been read.
        ta.recycle()
        // Inflate before the number is set and updateAppearance runs, because both look up child
        // views.
        LayoutInflater.from(getContext()).inflate(R.layout.view_step, this, true)
        findViewById<TextView>(R.id.tv_view_step_number).text = step.toString()
        updateAppearance()
    }

    // Rounded background and number color follow the current step state
    fun updateAppearance() {
        val edge1 = i()
        val edge2 = i()
        val edge3 = i()
        val edge4 = i()
        val corner1 = e_2(0)
        val corner2 = e_2(0)
        val corner3 = e_2(0)
        val corner4 = e_2(0)
        val csz1 = a_2(16f)
        val csz2 = a_2(16f)
        val csz3 = a_2(16f)
        val csz4 = a_2(16f)
        val shapeBuilder = k_2(0).apply {
            a = edge1; b = edge2; c = edge3; d = edge4
            e = csz1; f = csz2; g = csz3; h = csz4
            i = corner1; j_2 = corner2
            k = corner3; l = corner4
        }
        val bgColor = when (state) {
            // The idle background keeps the base RGB at 10% of its alpha, rounded. For example,
            // alpha 255 gives (25.5 + 0.5) → 26.
            LoadState.Idle -> Color.argb(
                (Color.alpha(baseColor) * 0.1f + 0.5f).toInt(),
                Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor)
            )
            LoadState.Loading -> baseColor
            LoadState.Done -> accentColor
        }
        val shapeDrawable = g_2(shapeBuilder).apply {
            setTint(bgColor)
            o(Paint.Style.FILL)
        }
        background = shapeDrawable
        findViewById<TextView>(R.id.tv_view_step_number).setTextColor(
            when (state) {
                // The idle number uses 40% of the base alpha. For example, 255 gives 102.
                LoadState.Idle -> Color.argb(
                    (Color.alpha(baseColor) * 0.4f + 0.5f).toInt(),
                    Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor)
                )
                LoadState.Loading, LoadState.Done -> Color.WHITE
            }
        )
        if (state == LoadState.Done) {
            // INVISIBLE, not GONE, so the view keeps its size when the icon replaces the number.
            findViewById<View>(R.id.tv_view_step_number).visibility = INVISIBLE
            findViewById<View>(R.id.tintableImageView).visibility = VISIBLE
        } else {
            findViewById<View>(R.id.tv_view_step_number).visibility = VISIBLE
            findViewById<View>(R.id.tintableImageView).visibility = INVISIBLE
        }
    }
}
