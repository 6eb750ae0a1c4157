/*
 * Holds a fling's initial velocity, distance and duration as an immutable value. Equality compares
 * all three; the floats go through Float.compare, so NaN equals NaN, while 0.0 and -0.0 count as
 * different.
 */
package fling;

public final class FlingInfo {
    public final float distance;
    public final long duration;
    public final float initialVelocity;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    public final int hashCode() {
        // Combines the fields with the usual multiply by 31, velocity first, then distance, then
        // duration; values that are equal under equals give the same hash.
        int hash = (Float.hashCode(this.distance) + Float.hashCode(this.initialVelocity) * 31) * 31;
        return Long.hashCode(this.duration) + hash;
    }

    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
    }
}
