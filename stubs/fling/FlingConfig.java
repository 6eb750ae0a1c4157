// Stands in for Compose's platform fling friction (ViewConfiguration.getScrollFriction), under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package fling;

public final class FlingConfig {
    public static final float friction = 0.015f;
}
