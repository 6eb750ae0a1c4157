/*
 * Value object for a search query. submitted is true when SearchSubmitListener sends it and false
 * when SearchTextWatcher sends it while typing. equals and hashCode both compare the two fields.
 */
package app.keyboard.search;

import app.strings.HashUtil2;
import kotlin.jvm.internal.Intrinsics;

public final class QuerySearchEvent implements SearchEvent {
    public final boolean submitted;
    public final String query;

    public QuerySearchEvent(String str, boolean z) {
        // A null query throws here, so query is never null afterwards.
        Intrinsics.checkNotNullParameter(str, "query");
        this.query = str;
        this.submitted = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuerySearchEvent)) {
            return false;
        }
        QuerySearchEvent querySearchEvent = (QuerySearchEvent) obj;
        if (!Intrinsics.areEqual(this.query, querySearchEvent.query)) {
            return false;
        }
        if (this.submitted == querySearchEvent.submitted) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // 31 times the query hash plus the Boolean hash. For example ("a", false) gives 97*31 +
        // 1237 = 4244.
        return Boolean.hashCode(this.submitted) + (this.query.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuerySearchEvent(query=");
        sb.append(this.query);
        sb.append(", isSubmitted=");
        return HashUtil2.finishString(sb, this.submitted, ')');
    }
}
