/*
 * Draws a guide overlay for ten ValueKey entries. Each entry gets a small pointer dot at a fixed
 * fraction of the view, a line running toward one view edge, and a touchable circle near that edge
 * that shows the entry's current value. Each measure or layout pass first rebuilds the inset
 * matrix, then recomputes all guide geometry into buttonPoints, which onDraw and onTouchEvent both
 * read. onDraw fills each circle from diyValue.valueMap and from pressedButton, which onTouchEvent
 * sets on press and clears on release or cancel. A release that stays within the touch slop
 * reports the hit key and diyValue to the listener set through setOnGuideButtonClick.
 */
package com.android.diy

import app.keyboard.theme.ThemeUtils
import com.altanix.keyboard.emoji.meme.R
import guide.ButtonPoints
import guide.GuideButtonClickListener
import app.theme.ColorValue
import app.theme.GuidePoint
import app.theme.ImageValue
import app.theme.ThemeValues
import app.theme.ValueKey
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.graphics.withTranslation
import kotlin.math.sqrt

class DIYGuideOverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Each entry pairs a unit direction, with one component ±1 and the other 0, and a pointer
     * position given as fractions of the view's width and height; the linked map keeps this order
     * for drawing and for filling buttonPoints.
     */
    private val buttonConfigs: LinkedHashMap<ValueKey, GuidePoint> = linkedMapOf(
        ValueKey.ButtonNormal to GuidePoint(Point(0, 1), PointF(0.67941713f, 0.8675325f)),
        ValueKey.ButtonPress to GuidePoint(Point(-1, 0), PointF(0.18397085f, 0.3116883f)),
        ValueKey.ButtonText to GuidePoint(Point(0, 1), PointF(0.5173042f, 0.87792206f)),
        ValueKey.FuncNormal to GuidePoint(Point(-1, 0), PointF(0.06010929f, 0.64155847f)),
        ValueKey.FuncPress to GuidePoint(Point(0, 1), PointF(0.92714024f, 0.92467535f)),
        ValueKey.FuncText to GuidePoint(Point(0, 1), PointF(0.100182146f, 0.8831169f)),
        ValueKey.ToolbarIcon to GuidePoint(Point(0, -1), PointF(0.40983605f, 0.08051948f)),
        ValueKey.ToolbarIconSelect to GuidePoint(Point(0, -1), PointF(0.57923496f, 0.08311688f)),
        ValueKey.ToolbarBackground to GuidePoint(Point(0, -1), PointF(0.8287796f, 0.04155844f)),
        ValueKey.KeyboardBackground to GuidePoint(Point(1, 0), PointF(0.96539164f, 0.4935065f))
    )

    /**
     * Rebuilt on every measure and layout pass, keyed like buttonConfigs and held in view pixels.
     */
    private val buttonPoints = mutableMapOf<ValueKey, ButtonPoints>()
    private var guideButtonClickListener: GuideButtonClickListener? = null

    /**
     * Read on each draw; assigning it does not invalidate, so a new value appears at the next
     * redraw.
     */
    var diyValue = ThemeValues(HashMap<Any?, Any?>(), null, 30)
    private val mPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val guideColor = Color.parseColor("#2962ff")

    val pointerSize = ThemeUtils.dpToPxInt(4)
    private val buttonRadius = ThemeUtils.dpToPx(12f)
    private val buttonSpacing = ThemeUtils.dpToPx(2f)
    private val matrix = Matrix()
    /**
     * The icon side is 80% of the circle's diameter, e.g. a 24 px radius gives 0.8 * 48 = 38.4,
     * truncated to 38 px.
     */
    private val iconSize = (0.8 * buttonRadius * 2).toInt()
    /**
     * Bounds are fixed here at the origin, so drawing only needs a canvas translation to place the
     * icon.
     */
    private val iconImage = (context.getDrawable(R.drawable.icon_palette)!!).apply {
        setBounds(0, 0, iconSize, iconSize)
    }
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Read from the first attribute of the view's styleable and defaults to 0 px; updateMatrix
     * insets by half of it.
     */
    private var borderWidth : Int
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DIYGuideOverlayView)
        borderWidth = typedArray.getDimensionPixelSize(0, 0)
        typedArray.recycle()
    }


    // Each guide runs from its pointer along its direction to the view edge, then steps back to place the touch circle.
    private fun updateButtonPoints() {
        buttonPoints.clear()
        val w = measuredWidth
        val h = measuredHeight
        buttonConfigs.forEach { (key, value) ->
            val arr = floatArrayOf(value.point.x * w, value.point.y * h)

            // Only the pointer position goes through the inset matrix; the edge end below uses the
            // raw width and height.
            matrix.mapPoints(arr)

            // The line starts half a pointer size past the pointer centre, along the direction.
            val ex1 = arr[0] + value.guideLineVct.x * (pointerSize / 2f)
            val ey1 = arr[1] + value.guideLineVct.y * (pointerSize / 2f)

            // A zero component keeps the line start's coordinate, +1 runs to the far edge (w or
            // h), and -1 runs to 0. Example: direction (0, 1) with h = 600 gives ey2 = 600 and ex2
            // = ex1.
            val ex2 = if (value.guideLineVct.x != 0) if (value.guideLineVct.x == 1) w.toFloat() else 0f else ex1
            val ey2 = if (value.guideLineVct.y != 0) if (value.guideLineVct.y == 1) h.toFloat() else 0f else ey1

            // Steps back from the edge by the spacing plus one diameter; with a 24 px radius and 4
            // px spacing, y = 600 - 52 = 548.
            val x = ex2 - value.guideLineVct.x * (buttonSpacing + 2 * buttonRadius)
            val y = ey2 - value.guideLineVct.y * (buttonSpacing + 2 * buttonRadius)
            val p1 = PointF(arr[0], arr[1])
            val p2 = PointF(ex1, ey1)
            val p3 = PointF(x, y)
            // One radius further toward the edge, so y = 572; a circle of buttonRadius here spans
            // 548 to 596 and leaves buttonSpacing before the edge.
            val p4 = PointF(x + value.guideLineVct.x * buttonRadius, y + value.guideLineVct.y * buttonRadius)

            buttonPoints[key] = ButtonPoints(p1, p2, p3, p4)
        }
    }

    // Scales the view area into the rect inset by half the border width.
    private fun updateMatrix() {
        val dstRectF = RectF()
        var tmpF = borderWidth / 2f
        val srcRectFLeft = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        val dstRectFLeft = RectF(tmpF, tmpF, measuredWidth - tmpF, measuredHeight - tmpF)
        val scaleVal = dstRectFLeft.width() / Resources.getSystem().displayMetrics.density

        // FILL scales x and y independently into the inset rect. With an 8 px border and a width
        // of 1000, the inset is 4 and the scale is 0.992, so x = 679.4 maps to 4 + 679.4 * 0.992 ≈
        // 678.0.
        matrix.setRectToRect(srcRectFLeft, dstRectFLeft, Matrix.ScaleToFit.FILL)
        matrix.mapRect(dstRectF, srcRectFLeft)
    }

    /**
     * Set only by ACTION_DOWN and cleared on release or cancel.
     */
    private var pressedButton : ValueKey? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mPaint.style = Paint.Style.STROKE
        mPaint.style = Paint.Style.FILL
        mPaint.color = Color.parseColor("#2962ff")

        buttonConfigs.forEach { (key, value) ->
            mPaint.pathEffect = null
            mPaint.style = Paint.Style.FILL
            mPaint.color = guideColor

            // Relies on a measure or layout pass having filled buttonPoints for every key; !!
            // throws if onDraw runs first.
            val buttonPoint = buttonPoints[key]!!

            canvas.withTranslation(buttonPoint.center.x, buttonPoint.center.y) {
                drawCircle(0f, 0f, pointerSize.toFloat(), mPaint)
            }

            mPaint.style = Paint.Style.STROKE
            mPaint.color = guideColor
            canvas.drawLine(
                buttonPoint.lineStart.x, buttonPoint.lineStart.y,
                buttonPoint.lineEnd.x, buttonPoint.lineEnd.y, mPaint
            )

            mPaint.style = Paint.Style.STROKE
            // The pressed state takes precedence over the stored value, and a held circle is drawn
            // solid in the guide colour.
            if (pressedButton == key) {
                mPaint.style = Paint.Style.FILL
                mPaint.color = guideColor
                canvas.drawCircle(buttonPoint.touchPoint.x, buttonPoint.touchPoint.y, buttonRadius, mPaint)
            } else when (val data = diyValue.valueMap[key]) {
                is ColorValue -> {
                    // A colour value is drawn as a solid disc in that colour, then outlined in the
                    // guide colour.
                    mPaint.style = Paint.Style.FILL
                    mPaint.color = data.color
                    canvas.drawCircle(buttonPoint.touchPoint.x, buttonPoint.touchPoint.y, buttonRadius, mPaint)

                    mPaint.style = Paint.Style.STROKE
                    mPaint.color = guideColor
                    canvas.drawCircle(buttonPoint.touchPoint.x, buttonPoint.touchPoint.y, buttonRadius, mPaint)
                }

                is ImageValue -> {
                    // An image value gets an outline plus the palette icon, centred by shifting
                    // the translation back by half the icon size.
                    mPaint.style = Paint.Style.STROKE
                    mPaint.color = guideColor
                    canvas.drawCircle(buttonPoint.touchPoint.x, buttonPoint.touchPoint.y, buttonRadius, mPaint)
                    canvas.withTranslation(buttonPoint.touchPoint.x - iconSize / 2f, buttonPoint.touchPoint.y - iconSize / 2f) {
                        iconImage.draw(this)
                    }
                }

                else -> {
                    // Any other value, including a key missing from valueMap, gets a dashed
                    // outline with 5 dp dashes and 3 dp gaps.
                    mPaint.pathEffect = DashPathEffect(
                        floatArrayOf(
                            ThemeUtils.dpToPx(5f),
                            ThemeUtils.dpToPx(3f)
                        ), 0f
                    )
                    mPaint.style = Paint.Style.STROKE
                    mPaint.color = guideColor
                    canvas.drawCircle(buttonPoint.touchPoint.x, buttonPoint.touchPoint.y, buttonRadius, mPaint)
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Repeats the measure-time update, so the geometry follows the size fixed during layout.
        updateMatrix()
        updateButtonPoints()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super.onMeasure so the measured size is current; the matrix must be rebuilt
        // before the points that are mapped through it.
        updateMatrix()
        updateButtonPoints()
        invalidate()
    }

    private var downX = 0f
    private var downY = 0f

    override fun onTouchEvent(evt: MotionEvent?): Boolean {
        // Returns true for DOWN and CANCEL and false for UP and every other action; returning true
        // on DOWN is what makes the view receive the rest of the gesture.
        var exDown = true
        when (evt?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = evt.x
                downY = evt.y
                // Every circle is checked against the down point, so if circles overlap, the last
                // match in map order ends up pressed.
                for ((key, value) in buttonPoints) {
                    val xo = value.touchPoint.x - downX
                    val yo = value.touchPoint.y - downY
                    if (sqrt(xo * xo + yo * yo) <= buttonRadius) {
                        pressedButton = key
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                exDown = false
                pressedButton = null
                // Only a tap that stayed within the touch slop counts as a click
                if (kotlin.math.abs(evt.x - downX) <= touchSlop &&
                    kotlin.math.abs(evt.y - downY) < touchSlop) {
                    for ((key, value) in buttonPoints) {
                        val xo = value.touchPoint.x - downX
                        val yo = value.touchPoint.y - downY
                        if (sqrt(xo * xo + yo * yo) <= buttonRadius) {
                            pressedButton = null
                            // Fires once for each circle that contains the down point and passes
                            // the current diyValue.
                            guideButtonClickListener?.onColorPicker(key, diyValue)
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> pressedButton = null
            else -> exDown = false
        }
        // Redraws after every event so changes to the pressed state show at once.
        invalidate()
        return exDown
    }

    fun setOnGuideButtonClick(listener: GuideButtonClickListener?) {
        this.guideButtonClickListener = listener
    }
}
