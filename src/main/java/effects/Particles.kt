package effects

/** A burst dot: direction components in (-0.5, 0.5] scaled by the travelled distance. */
class BurstParticle(val dirX: Float, val dirY: Float, val radius: Float)

/** A confetti piece: direction, half its side, and the angle it reaches at the end of the run. */
class ConfettiParticle(val dirX: Float, val dirY: Float, val halfSize: Float, val angle: Int)

/** A glow circle: drift velocity and its spawn offset from the touch point. */
class GlowParticle(val velocityX: Float, val velocityY: Float, val dx: Float, val dy: Float)
