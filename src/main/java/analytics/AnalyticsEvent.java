package analytics;

import java.util.List;

/** An analytics event: its name and its parameters. */
public final class AnalyticsEvent {
    public final String name;
    public final List<KeyValuePair> params;

    public AnalyticsEvent(String name, List<KeyValuePair> params) {
        this.name = name;
        this.params = params;
    }
}
