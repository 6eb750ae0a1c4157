// Stands in for Compose's FlingCalculator (friction and deceleration of a fling), under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package adapters;

public final class GifTabAdapter {
    public float friction;
    public float deceleration;

    public GifTabAdapter(int unused) {
    }
}
