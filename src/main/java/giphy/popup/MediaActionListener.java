package giphy.popup;

import com.giphy.sdk.core.models.Media;

/**
 * Receives a chosen Media item and the request to close.
 */
public interface MediaActionListener {
    void onClose();

    void onMediaSelected(Media media);
}
