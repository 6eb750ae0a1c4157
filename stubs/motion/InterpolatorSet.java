// Stands in for Compose's Animations (one spec per dimension), under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package motion;

public interface InterpolatorSet {
    MotionInterpolator get(int index);
}
