/*
 * Draws a one-shot burst of 3 to 7 filled circles of one color that fly out from the controller's
 * center in random directions while fading. reset picks new particles and a color,
 * onAnimationUpdate stores the animated distance and alpha, and draw places each circle at center
 * plus distance times its direction, so reset must run before a run's first draw.
 */
package effects

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.view.animation.DecelerateInterpolator
import app.keyboard.theme.ThemeUtils.dpToPx
import java.util.Random

class BurstEffect(
    private val scale: Float
) : DemoAnimatorController() {

    private val random = Random()

    private val translateHolder =
        PropertyValuesHolder.ofFloat("translate", dpToPx(20f).toFloat(), dpToPx(150f).toFloat())
    private val alphaHolder = PropertyValuesHolder.ofInt("alpha", 400, 0)

    /**
     * A larger scale shortens the run: scale 2 gives 700 / 2 = 350 ms.
     */
    override val duration: Long = (700L / scale).toLong()

    override val interpolator: DecelerateInterpolator = DecelerateInterpolator()

    override val valueHolders: Array<PropertyValuesHolder>
        get() = arrayOf(
            alphaHolder,
            translateHolder
        )

    private var progress = 0f
    private var alpha = 0

    private val particles = ArrayList<BurstParticle>()

    private var color = 0

    override fun onAnimationUpdate(value: ValueAnimator) {
        // Distance in px, from 20 dp to 150 dp; a direction of 0.5 puts a circle 75 dp out at the
        // end.
        progress = value.getAnimatedValue("translate") as Float
        alpha = value.getAnimatedValue("alpha") as Int
    }

    override fun draw(
        canvas: Canvas,
        paint: Paint
    ) {

        paint.color = color
        paint.alpha = alpha
        paint.style = Paint.Style.FILL
        particles.forEach {
            canvas.drawCircle(
                centerX + progress * it.dirX,
                centerY + progress * it.dirY,
                it.radius,
                paint
            )
        }
    }

    override fun reset() {
        particles.clear()
        // Direction components fall in (-0.5, 0.5] and radii in 2 to 18 dp before scaling.
        repeat(random.nextInt(5) + 3) {
            particles.add(
                BurstParticle(
                    random.nextFloat() * -1 + 0.5f,

                    random.nextFloat() * -1 + 0.5f,
                    dpToPx(random.nextFloat() * 16 + 2) * scale
                )
            )
        }
        color = colors.random()
    }
}
