/*
 * Checks the timing and drawing of touch effects by seeking each effect's animator to fixed play
 * times and drawing into a canvas that records calls. It covers three cases: a ripple's circle
 * grows and fades from the touch point; a running preview repeats while a key press plays once;
 * and a glow's drift at xxxhdpi.
 */
package effects

import android.graphics.Canvas
import android.graphics.Paint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TouchEffectTest {

    /** Records where circles are drawn and where the canvas is moved to. */
    private class RecordingCanvas : Canvas() {
        /**
         * One entry per drawCircle call as [cx, cy, radius], with that paint's alpha at the same
         * index in alphas.
         */
        val circles = ArrayList<FloatArray>()
        val alphas = ArrayList<Int>()
        /**
         * Each translate adds dx then dy, so the pairs sit at even and odd indices.
         */
        val moves = ArrayList<Float>()
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
            circles.add(floatArrayOf(cx, cy, radius)); alphas.add(paint.alpha)
        }
        override fun translate(dx: Float, dy: Float) { moves.add(dx); moves.add(dy) }
    }

    @Test
    fun rippleGrowsAndFadesFromTheTouchPointThenFinishes() {
        val ripple = RippleEffect(1f, 0)
        var finished = false
        ripple.onFinished = { finished = true }
        ripple.start(40f, 60f) {}
        // Each play time gets a fresh canvas, so index 0 is the first circle drawn in that frame.
        val frames = listOf(0L, 300L, 600L).map { t ->
            ripple.animator.currentPlayTime = t
            RecordingCanvas().also { ripple.draw(it, Paint()) }
        }
        assertEquals(40f, frames[0].circles[0][0]); assertEquals(60f, frames[0].circles[0][1])
        // Radius must rise strictly and alpha fall strictly across 0, 300 and 600 ms.
        assertTrue(frames.zipWithNext().all { (a, b) -> b.circles[0][2] > a.circles[0][2] })
        assertTrue(frames.zipWithNext().all { (a, b) -> b.alphas[0] < a.alphas[0] })
        // end() jumps the animator to its end and runs its end listeners; the test expects
        // onFinished among them.
        ripple.animator.end()
        assertTrue(finished)
    }

    @Test
    fun previewsRepeatWhileKeyPressesPlayOnce() {
        val preview = BurstEffect(1f).apply { running = true }
        val keyPress = BurstEffect(1f)
        listOf(preview, keyPress).forEach {
            it.start(0f, 0f) {}
            // Seeking to 1.5 durations leaves a one-shot animator clamped at fraction 1; a
            // repeating one has wrapped into its next cycle.
            it.animator.currentPlayTime = it.duration * 3 / 2
        }
        assertTrue(preview.animator.animatedFraction < 1f)
        assertEquals(1f, keyPress.animator.animatedFraction)
    }

    @Test
    @Config(qualifiers = "xxxhdpi")
    fun glowDriftsAtAThirdOfTheDensityOnDenseScreens() {
        // Runs the check on 50 separately started effects.
        repeat(50) {
            val glow = GlowParticleEffect(1f)
            glow.start(0f, 0f) {}
            // The drift starts from the first frame once faded (1500 ms), then moves by velocity x progress.
            val (first, second) = listOf(1500L, 1750L).map { t ->
                glow.animator.currentPlayTime = t
                // Pairs the recorded translate offsets with the animator's "translate" value at
                // the same time.
                RecordingCanvas().also { glow.draw(it, Paint()) }.moves to glow.animator.getAnimatedValue("translate") as Float
            }
            // The speed is the canvas distance moved per unit of "translate"; for example, offsets
            // changing by (1, 1) while translate rises by 1 give about 1.41.
            val travelled = second.second - first.second
            val speed = Math.hypot((second.first[0] - first.first[0]) / travelled.toDouble(),
                (second.first[1] - first.first[1]) / travelled.toDouble())
            // A unit direction in dp, rounded to whole px per component: 4/3 within the rounding.
            assertEquals(4.0 / 3, speed, 0.24)
        }
    }
}
