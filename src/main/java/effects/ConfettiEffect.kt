/*
 * Animates 3 to 7 rounded squares of one random color that fly outward from the controller's
 * center, fade, and turn about their own centers. reset builds the pieces and the color,
 * onAnimationUpdate caches distance, alpha and a 0-to-1 rotation factor, and draw turns each
 * square by its own angle times that factor.
 */
package effects

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.DecelerateInterpolator
import app.keyboard.theme.ThemeUtils.dpToPx
import java.util.Random

class ConfettiEffect(
    private val scale: Float
) : DemoAnimatorController() {

    private val random = Random()

    private val translateHolder =
        PropertyValuesHolder.ofFloat("translate", dpToPx(20f).toFloat(), dpToPx(120f).toFloat())
    private val rotationHolder = PropertyValuesHolder.ofFloat("rotation", 0f, 1f)
    private val alphaHolder = PropertyValuesHolder.ofInt("alpha", 400, 0)

    override val duration: Long = (700L / scale).toLong()

    override val interpolator: DecelerateInterpolator = DecelerateInterpolator()

    override val valueHolders: Array<PropertyValuesHolder>
        get() = arrayOf(
            alphaHolder,
            translateHolder,
            rotationHolder
        )

    private val cornerRadius: Float = dpToPx(4f) * scale

    private var translate = 0f
    private var alpha = 0
    private var rotation = 0f

    private val particles = ArrayList<ConfettiParticle>()

    private var color = 0

    override fun onAnimationUpdate(value: ValueAnimator) {
        translate = value.getAnimatedValue("translate") as Float
        alpha = value.getAnimatedValue("alpha") as Int
        rotation = value.getAnimatedValue("rotation") as Float
    }

    override fun draw(
        canvas: Canvas,
        paint: Paint
    ) {

        paint.color = color
        paint.alpha = alpha
        paint.style = Paint.Style.FILL
        particles.forEach {
            // Saving and restoring around each square keeps one piece's rotation from adding to
            // the next piece's canvas.
            canvas.save()
            val currX: Float = centerX + translate * it.dirX
            val currY: Float = centerY + translate * it.dirY
            // Rotates about the square's own center; a piece with angle 150 stands at 75 degrees
            // when rotation is 0.5.
            canvas.rotate(it.angle * rotation, currX, currY)
            canvas.drawRoundRect(
                currX - it.halfSize,
                currY - it.halfSize,
                currX + it.halfSize,
                currY + it.halfSize,
                cornerRadius,
                cornerRadius,
                paint
            )
            canvas.restore()
        }
    }

    override fun reset() {
        particles.clear()
        // Arguments are two direction components in (-0.5, 0.5], a size from 2 to 18 dp times
        // scale, and an angle from 0 to 179 degrees after the modulo.
        repeat(random.nextInt(5) + 3) {
            particles.add(
                ConfettiParticle(
                    random.nextFloat() * -1 + 0.5f,
                    random.nextFloat() * -1 + 0.5f,
                    dpToPx(random.nextFloat() * 16 + 2) * scale,
                    (random.nextFloat() * 360).toInt() % 180
                )
            )
        }
        color = colors.random()
    }
}
