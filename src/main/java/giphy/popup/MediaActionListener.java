package giphy.popup;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.views.GPHGridCallback;

/**
 * Receives a chosen Media item and the request to close.
 */
public interface MediaActionListener extends GPHGridCallback {
    void onClose();

    void onMediaSelected(Media media);

    // The grid's callback under the SDK's names: new content closes the progress, a tap selects.
    @Override
    default void contentDidUpdate(int resultCount) {
        onClose();
    }

    @Override
    default void didSelectMedia(Media media) {
        onMediaSelected(media);
    }

    @Override
    default void c() {
    }
}
