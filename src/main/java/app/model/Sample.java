/*
 * Pairs a long timestamp with a SampleValue, both fixed at construction.
 */
package app.model;

public final class Sample {

    public final long timestamp;

    public final SampleValue value;

    public Sample(long timestamp, SampleValue value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
