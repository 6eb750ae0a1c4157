/*
 * Wraps a single Bounds value, fixed at construction.
 */
package app.model;

public final class Region {

    public final Bounds bounds;

    public Region(Bounds bounds) {
        this.bounds = bounds;
    }
}
