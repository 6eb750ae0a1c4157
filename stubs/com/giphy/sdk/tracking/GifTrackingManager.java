// Stands in for the Giphy SDK's GifTrackingManager (the SDK and its analytics server are not served):
// records each tracked action of a GIF in memory, where the SDK would send it to Giphy.
package com.giphy.sdk.tracking;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;
import java.util.ArrayList;
import java.util.List;

public final class GifTrackingManager {
    public final List<String> tracked = new ArrayList<>();

    public void b(Media media, ActionType action) {
        tracked.add(media.getId() + ":" + action);
    }
}
