/*
 * Holds start and end as long values, both fixed at construction.
 */
package app.model;

public final class TimeSpan {

    public final long start;

    public final long end;

    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
