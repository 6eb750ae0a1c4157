/*
 * Holds two long values, min and max, fixed at construction.
 */
package app.model;

public final class Bounds {

    public final long min;

    public final long max;

    public Bounds(long min, long max) {
        this.min = min;
        this.max = max;
    }
}
