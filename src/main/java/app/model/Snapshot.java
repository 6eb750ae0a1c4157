/*
 * Groups a TimeSpan, a list of items, a Region and a label into one value whose fields are final;
 * the items list is kept by reference, not copied.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Snapshot {

    public final TimeSpan span;

    public final List items;

    public final Region region;

    public final String label;

    public Snapshot(TimeSpan span, List items, Region region, String label) {
        this.span = span;
        this.items = items;
        this.region = region;
        this.label = label;
    }

    public static final int ZERO;

    static {
        ZERO = 0;
        Collections.unmodifiableList(new ArrayList());
    }
}
