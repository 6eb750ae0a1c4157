// Stands in for the Giphy SDK's pingback Session event, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package pingback;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.analytics.models.enums.EventType;

public class PingbackEvent {
    public String userId, loggedInUserId, responsePayload, mediaId, referrer, layoutType, placement;
    public EventType eventType;
    public ActionType actionType;
    public long timestamp;
    public int position;
}
