package com.java.util.view

import app.keyboard.theme.ThemeUtils
import effects.DemoAnimatorController
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.altanix.keyboard.emoji.meme.R

/**
 * Frame with a centered "A" label over which a DemoAnimatorController effect is drawn, emitted
 * from the center.
 */
class TouchEffectPreview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var effect: DemoAnimatorController? = null
    @JvmField
    var active = false
    private val radius = ThemeUtils.dpToPx(8f)
    private val label: TextView

    init {
        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.TouchEffectPreview)
        // Attribute 0 sets the text size and attribute 1 the padding; both default to 18dp
        // converted to pixels.
        val TextSizeTheme = ta.getDimensionPixelSize(0, ThemeUtils.dpToPx(18f).toInt())
        val PaddingTheme = ta.getDimensionPixelSize(1, ThemeUtils.dpToPx(18f).toInt())
        ta.recycle()
        label = TextView(getContext())
        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        label.layoutParams = params
        label.text = "A"
        // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled again.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizeTheme.toFloat())
        label.setTextColor(-1)
        label.setBackgroundResource(R.drawable.fresh_bg)
        label.setPadding(PaddingTheme, PaddingTheme, PaddingTheme, PaddingTheme)
        addView(label)
        // FrameLayout skips onDraw by default; enabling it lets the effect be painted.
        setWillNotDraw(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        effect?.let { e ->
            e.secondary?.start()
            e.animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        effect?.reset()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        effect?.let { e ->
            if (e.animator.isRunning) {
                e.draw(canvas, paint)
            }
        }
    }

    /**
     * Re-centers the effect after every layout, since the final size is known only here.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        effect?.let { e ->
            e.reset()
            e.emitAt(
                measuredWidth / 2.0f, measuredHeight / 2.0f,
                { invalidate() }
            )
        }
    }

    fun setEffect(effect: DemoAnimatorController) {
        this.effect?.reset()
        this.effect = effect
        // Before the first layout the measured size is 0, so emission starts at (0, 0) until
        // onLayout re-centers it.
        effect.emitAt(
            measuredWidth / 2.0f,
            measuredHeight / 2.0f,
            { invalidate() }
        )
        this@TouchEffectPreview.effect?.onFinished = {
            invalidate()
        }
    }

}
