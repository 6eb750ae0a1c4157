/*
 * Draws a ring that expands from the controller's center while fading, as a colored 6 dp stroke
 * with a white 3 dp stroke on top at the same radius. The end radius is drawn once in init, so
 * every run of one instance reaches the same size; reset only picks the ring color. draw uses its
 * own two paints and ignores the paint it is given.
 */
package effects

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.animation.DecelerateInterpolator
import app.keyboard.theme.ThemeUtils.dpToPx
import java.util.Random

class PulseRingEffect(
    scale: Float
) : DemoAnimatorController() {

    override val duration: Long = (700 / scale).toLong()

    override val interpolator: DecelerateInterpolator = DecelerateInterpolator()

    private val alphaHolder = PropertyValuesHolder.ofInt("alpha", 255, 0)

    private val radiusHolder: PropertyValuesHolder

    override val valueHolders: Array<PropertyValuesHolder>
        get() = arrayOf(
            alphaHolder,
            radiusHolder
        )

    private val strokePaint: Paint
    private val fillPaint: Paint

    private var radius = 0f
    private var alpha = 0

    private var color: Int = 0

    init {
        val random = Random()
        // End radius is 50 to 149 dp times scale; start is 8 dp times scale.
        radiusHolder = PropertyValuesHolder.ofFloat(
            "radius",
            dpToPx(8f).toFloat() * scale,
            dpToPx(random.nextInt(100) + 50f) * scale
        )
        val strokeWidth = dpToPx(6f).toFloat()
        strokePaint = Paint().apply {
            isAntiAlias = true
            alpha = 255
            this.strokeWidth = strokeWidth
            style = Paint.Style.STROKE
        }
        fillPaint = Paint().apply {
            isAntiAlias = true
            alpha = 255
            color = Color.WHITE
            this.strokeWidth = strokeWidth / 2
            style = Paint.Style.STROKE
        }
    }

    override fun onAnimationUpdate(value: ValueAnimator) {
        radius = value.getAnimatedValue("radius") as Float
        alpha = value.getAnimatedValue("alpha") as Int
    }

    override fun draw(
        canvas: Canvas,
        paint: Paint
    ) {
        // Both paints get the same animated alpha so the white line fades with the colored ring.
        strokePaint.apply {
            this.alpha = this@PulseRingEffect.alpha
        }.let {
            canvas.drawCircle(centerX, centerY, radius, it)
        }
        fillPaint.apply {
            this.alpha = this@PulseRingEffect.alpha
        }.let {
            canvas.drawCircle(centerX, centerY, radius, it)
        }
    }

    override fun reset() {
        color = colors.random()
        // A shadow radius of 0 (3 * 0f) removes the paint's shadow layer, so neither stroke casts
        // a shadow.
        strokePaint.apply {
            this.color = this@PulseRingEffect.color
        }.setShadowLayer(
            3 * 0f, 0f, 0f,
            color
        )
        fillPaint.apply {}.setShadowLayer(
            0f, 0f, 0f,
            Color.WHITE
        )
    }
}
