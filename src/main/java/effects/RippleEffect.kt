/*
 * Draws one circle that grows from the controller's center while fading, either filled or as a 4
 * dp outline depending on type. The init block fixes the radius range, alpha range, duration and
 * interpolator once per instance; reset only picks a new color, and onAnimationUpdate feeds radius
 * and alpha to draw.
 */
package effects

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.DecelerateInterpolator
import app.keyboard.theme.ThemeUtils.dpToPx
import java.util.Random

class RippleEffect(
    scale: Float,
    private val type: Int

) : DemoAnimatorController() {

    private val radiusHolder: PropertyValuesHolder
    private val alphaHolder: PropertyValuesHolder
    override val duration: Long
    override val interpolator: DecelerateInterpolator

    init {
        // Type 1 converts the random 50 to 149 dp end radius to px and then scales it; every other
        // type scales the dp value before conversion. Alpha, duration and interpolator match in
        // both branches.
        when (type) {
            1 -> {
                val random = Random()
                radiusHolder = PropertyValuesHolder.ofFloat(
                    "radius",
                    dpToPx(8f).toFloat() * scale,
                    dpToPx((random.nextInt(100) + 50).toFloat()).toFloat() * scale
                )
                alphaHolder = PropertyValuesHolder.ofInt("alpha", 255, 0)
                // Example: scale 2 gives 700 / 2 = 350 ms.
                duration = (700 / scale).toLong()
                interpolator = DecelerateInterpolator()
            }
            else -> {
                val random = Random()
                radiusHolder = PropertyValuesHolder.ofFloat(
                    "radius",
                    dpToPx(8f).toFloat() * scale,
                    dpToPx((random.nextInt(100) + 50) * scale)
                )
                alphaHolder = PropertyValuesHolder.ofInt("alpha", 255, 0)
                duration = (700 / scale).toLong()
                interpolator = DecelerateInterpolator()
            }
        }
    }

    override val valueHolders: Array<PropertyValuesHolder>
        get() = arrayOf(
            alphaHolder,
            radiusHolder,
        )

    private var radius = 0f
    private var alpha = 0
    private var color = 0

    override fun onAnimationUpdate(value: ValueAnimator) {
        radius = value.getAnimatedValue("radius") as Float
        alpha = value.getAnimatedValue("alpha") as Int
    }

    override fun draw(
        canvas: Canvas,
        paint: Paint
    ) {

        // Type 0 fills the circle, any other type draws only its outline
        when (type) {
            // Init and draw branch on different values: type 0 takes the init else branch and
            // fills, type 1 strokes, and type 2 strokes with the else-branch radius.
            0 -> {
                paint.style = Paint.Style.FILL
                paint.strokeWidth = dpToPx(4f).toFloat()
                paint.color = color
                paint.alpha = alpha
                canvas.drawCircle(centerX, centerY, radius, paint)
            }
            else -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = dpToPx(4f).toFloat()
                paint.color = color
                paint.alpha = alpha
                canvas.drawCircle(centerX, centerY, radius, paint)
            }
        }
    }

    override fun reset() {
        // colors must not be empty here, because random() throws on an empty collection.
        color = colors.random()
    }
}
