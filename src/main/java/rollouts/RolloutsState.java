/*
 * Wraps a set of rollout assignments, and equality and hash depend only on that set.
 */
package rollouts;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet rolloutAssignments;

    /**
     * The set is held as passed in, so later changes to it show through this state.
     */
    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsState) {
            return this.rolloutAssignments.equals(((RolloutsState) o).rolloutAssignments);
        }
        return false;
    }

    public final int hashCode() {
        // The set's hash XOR 1000003; equal sets give equal hashes, and an empty set hashes to
        // 1000003.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
