package giphy.popup;

/**
 * Media popup menu entries; MediaPopupWindow maps each one by ordinal, so their order matters.
 */
public enum MediaMenuAction {
    SearchMore,
    CopyLink,
    OpenGiphy;

    MediaMenuAction() {
    }
}
