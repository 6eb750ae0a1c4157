/*
 * One popup dismiss listener that serves two owners, chosen by kind. Kind 0 tells an EmojiPopup
 * that it was dismissed. Any other kind clears the MediaPopupHolder's popupWindow field, so the
 * holder no longer points at the closed window.
 */
package giphy.popup;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onDismiss() {
        // The target must be of the class that its kind expects, or the cast below throws
        // ClassCastException.
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                EmojiPopup emojiPopup = (EmojiPopup) obj;
                gb.j.e(emojiPopup, "this$0");
                emojiPopup.onDismissed();
                return;
            default:
                MediaPopupHolder mediaPopupHolder = (MediaPopupHolder) obj;
                gb.j.e(mediaPopupHolder, "this$0");
                mediaPopupHolder.popupWindow = null;
                return;
        }
    }
}
