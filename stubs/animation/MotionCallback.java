// Stands in for Compose's VectorizedAnimationSpec, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package animation;

public interface MotionCallback {
    long getDurationNanos(MotionValue initialValue, MotionValue targetValue, MotionValue initialVelocity);

    MotionValue getEndVelocity(MotionValue initialValue, MotionValue targetValue, MotionValue initialVelocity);

    MotionValue getValueFromNanos(long playTimeNanos, MotionValue initialValue, MotionValue targetValue, MotionValue initialVelocity);

    MotionValue getVelocityFromNanos(long playTimeNanos, MotionValue initialValue, MotionValue targetValue, MotionValue initialVelocity);
}
