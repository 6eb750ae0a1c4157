/*
 * Pairs a name with a list of members; the list is stored by reference, so later changes by the
 * caller show through.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Group {

    public final String name;

    public final List members;

    public Group(String name, List members) {
        this.name = name;
        this.members = members;
    }

    public static final int ZERO;

    static {
        ZERO = 0;
        Collections.unmodifiableList(new ArrayList());
    }
}
