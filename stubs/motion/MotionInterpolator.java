// Stands in for Compose's FloatAnimationSpec (one animated value), under the name that
// compat.DelegatingHolder and motion.SpringInterpolator (R8-shrunk Compose code) use.
package motion;

public interface MotionInterpolator {
    float getInitialVelocity(float initialValue, float targetValue, float initialVelocity);

    float getValue(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long getDuration(float initialValue, float targetValue, float initialVelocity);
}
