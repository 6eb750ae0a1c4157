package effects

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint

/**
 * Base of the touch effects: one ValueAnimator over the subclass's value holders, centred where the
 * key was touched. While [running] is true (previews) the animation repeats, re-spawning each run.
 */
abstract class DemoAnimatorController {

    abstract val duration: Long
    abstract val interpolator: TimeInterpolator
    abstract val valueHolders: Array<PropertyValuesHolder>

    abstract fun onAnimationUpdate(value: ValueAnimator)
    abstract fun draw(canvas: Canvas, paint: Paint)
    /** Picks new particles and a color for the next run. */
    abstract fun reset()

    /** Colors an effect picks from; the keyboard replaces them with the user's touch-effect colors. */
    val colors: MutableList<Int> = mutableListOf(
        0xFFFF5252.toInt(), 0xFFFFD740.toInt(), 0xFF69F0AE.toInt(), 0xFF40C4FF.toInt(), 0xFFE040FB.toInt()
    )

    var centerX = 0f
    var centerY = 0f
    /** Start order in the keyboard's effect pool. */
    var order = 0
    @JvmField
    var running = false
    var onFinished: (() -> Unit)? = null
    /** An extra animator started with the main one; the built-in effects have none. */
    open val secondary: Animator? get() = null

    private var onUpdate: (() -> Unit)? = null

    // Lazy: the subclass's holders and timing are set only after this base constructor has run.
    val animator: ValueAnimator by lazy {
        ValueAnimator.ofPropertyValuesHolder(*valueHolders).apply {
            duration = this@DemoAnimatorController.duration
            interpolator = this@DemoAnimatorController.interpolator
            addUpdateListener {
                onAnimationUpdate(it)
                onUpdate?.invoke()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) = reset()
                override fun onAnimationEnd(animation: Animator) {
                    onFinished?.invoke()
                }
            })
        }
    }

    /** Centres the effect at (x, y) and prepares a run; [onUpdate] is called on every frame. */
    fun emitAt(x: Float, y: Float, onUpdate: () -> Unit) {
        centerX = x
        centerY = y
        this.onUpdate = onUpdate
        reset()
        animator.repeatCount = if (running) ValueAnimator.INFINITE else 0
    }

    /** Plays the effect once (or looping while [running]) at (x, y). */
    fun start(x: Float, y: Float, onUpdate: () -> Unit) {
        emitAt(x, y, onUpdate)
        animator.start()
    }
}
