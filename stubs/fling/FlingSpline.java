// Stands in for Compose's AndroidFlingSpline constants, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package fling;

public final class FlingSpline {
    public static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
}
