/*
 * Draws five soft radial-gradient circles clustered around the controller's center that grow and
 * fade, then drift together once they have faded far enough. reset picks a color, a shared random
 * direction, per-circle offsets and the gradient; onAnimationUpdate stores distance, alpha and
 * radius and records when alpha first drops to 60; draw offsets each circle by the distance
 * covered since then. reset must run before draw, as the shader is lateinit.
 */
package effects

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.view.animation.PathInterpolator
import androidx.core.graphics.withTranslation
import animation.EaseInterpolator
import app.keyboard.theme.ThemeUtils.dpToPx
import java.util.Random
import kotlin.math.sqrt

class GlowParticleEffect(
    scale: Float
) : DemoAnimatorController() {

    private val random = Random()

    private val translateHolder =
        PropertyValuesHolder.ofFloat("translate", dpToPx(0f).toFloat(), dpToPx(50f).toFloat())
    private val alphaHolder = PropertyValuesHolder.ofInt("alpha", 150, 0)
    private val radiusHolder = PropertyValuesHolder.ofFloat(
        "radius", dpToPx(15f).toFloat() * scale,
        dpToPx(100f).toFloat() * scale
    )

    override val duration: Long = 1800L

    override val interpolator: PathInterpolator = EaseInterpolator.instance

    override val valueHolders: Array<PropertyValuesHolder>
        get() = arrayOf(
            alphaHolder,
            translateHolder,
            radiusHolder
        )

    /**
     * Gradient radius; past it the clamped edge color is transparent, so circles growing beyond 90
     * dp times scale keep a soft edge.
     */
    private val maxRadius = dpToPx(90f).toFloat() * scale

    private var progress = 0f
    private var alpha = 0
    private var radius = 0f

    private val particles = ArrayList<GlowParticle>()

    private var velocityX = 0f
    private var velocityY = 0f
    private var color = 0

    private lateinit var shader: RadialGradient

    // Progress at which the particles start drifting apart (once alpha has faded to 60 or below)
    private var startProgress: Float? = null

    override fun onAnimationUpdate(value: ValueAnimator) {
        progress = value.getAnimatedValue("translate") as Float
        alpha = value.getAnimatedValue("alpha") as Int
        radius = value.getAnimatedValue("radius") as Float
        // The null check keeps only the first such update, so drift is measured from one fixed
        // point.
        if (alpha <= 60 && startProgress == null) startProgress = progress
    }

    override fun draw(
        canvas: Canvas,
        paint: Paint
    ) {

        paint.style = Paint.Style.FILL
        paint.shader = shader
        paint.alpha = alpha
        particles.forEach {
            // Before startProgress is set the offsets are zero; afterwards they grow as progress
            // minus startProgress, times the particle's velocity.
            val dx = (startProgress?.let { progress.minus(it) }?.times(it.velocityX)) ?: 0f
            val dy = (startProgress?.let { progress.minus(it) }?.times(it.velocityY)) ?: 0f
            val currX = centerX + it.dx + dx
            val currY = centerY + it.dy + dy
            // The gradient is centered at 0,0, so moving the canvas origin to each circle makes
            // the glow follow that circle.
            canvas.withTranslation(currX, currY) {
                drawCircle(0f, 0f, radius, paint)
            }
        }
    }

    override fun reset() {
        val travelY = dpToPx(50f)
        // nextFloat() - 1 lies in [-1, 0). All particles share this velocity, so they drift
        // together.
        // The unit vector is formed in dp, before the px conversion, so its root stays real.
        val unitX = random.nextFloat() - 1
        velocityX = dpToPx(unitX) / 3
        // Example: unitX -0.6 gives a y component of plus or minus 0.8, a unit vector that is then
        // converted and divided by 3.
        velocityY = dpToPx(
            (if (random.nextBoolean()) 1f else -1f) * sqrt(
                1f - unitX * unitX
            )
        ) / 3
        if (colors.isEmpty()) throw NullPointerException("Effect color is null")
        color = colors.random()
        particles.clear()
        // Cleared so a new run drifts only after its own alpha falls to 60.
        startProgress = null
        // Particle it gets offsets from -(5it+5) to 4 dp per axis: index 0 spans -5 to 4, index 4
        // spans -25 to 4.
        repeat(5) {
            particles.add(
                GlowParticle(
                    velocityX,
                    velocityY,
                    dx = dpToPx(random.nextInt(it * 5 + 10) - (it * 5 + 5f)),
                    dy = dpToPx(random.nextInt(it * 5 + 10) - (it * 5 + 5f))
                )
            )
        }
        shader = RadialGradient(
            0f, 0f, maxRadius, color, Color.TRANSPARENT,
            Shader.TileMode.CLAMP
        )
    }
}
