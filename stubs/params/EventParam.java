// Stands in for an analytics event parameter, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package params;

public final class EventParam {
    public final String key;
    public final String value;

    public EventParam(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
