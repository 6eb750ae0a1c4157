package session;

import N1.n_2;

import gb.j;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        return j.a(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    @Override
    public final int hashCode() {
        // sessionId must be non-null here, or this line throws NullPointerException.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, "SessionDetails(sessionId=abc)".
        return n_2.n(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
