// Stands in for two private members of the Giphy SDK's GiphyGridView (the SDK is not served) that one of
// the SDK's own lambdas, merged into app.sticker2.MultiActionLambda (kind 6), uses: the grid's list (field b,
// whose tracking manager records the click) and its item-selected handler (method b, which hands the
// media to the grid's callback). They sit here because the GiphyGridView stand-in is another branch's
// file; they can move into it.
package com.giphy.sdk.ui;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.tracking.GifTrackingManager;
import com.giphy.sdk.ui.views.GPHGridCallback;
import com.giphy.sdk.ui.views.GiphyGridView;

public final class GiphyGridInternals {
    private static final GridList LIST = new GridList();

    public static GridList b(GiphyGridView view) {
        return LIST;
    }

    public static void b(GiphyGridView view, u6.s_2 item) {
        GPHGridCallback callback = view.getCallback();
        if (callback != null && item.b instanceof Media) {
            callback.didSelectMedia((Media) item.b);
        }
    }

    public static final class GridList {
        private final GifTrackingManager tracking = new GifTrackingManager();

        public GifTrackingManager getGifTrackingManager$giphy_ui_2_3_15_release() {
            return tracking;
        }
    }
}
