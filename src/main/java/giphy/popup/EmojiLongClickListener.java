/*
 * Long-click handler for one emoji cell. It passes the emoji at its fixed position in the owner's
 * list to the owner's long-click callback and consumes the event.
 */
package giphy.popup;

import android.view.View;

import java.util.ArrayList;

public final class EmojiLongClickListener implements View.OnLongClickListener {
    public final EmojiPopup owner;
    public final int position;

    public EmojiLongClickListener(EmojiPopup emojiPopup, int position) {
        this.owner = emojiPopup;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        EmojiPopup emojiPopup = this.owner;
        gb.l_2 onLongClick = emojiPopup.onEmojiLongClick;
        ArrayList emojiList = emojiPopup.emojiList;
        // A position outside the list throws IndexOutOfBoundsException from get.
        if (emojiList != null) {
            ((fb.k_2) onLongClick).k(emojiList.get(this.position));
            // Returning true marks the long press as handled.
            return true;
        }
        // A null list ends in an exception, never in a false return.
        gb.j.i("emojiList");
        throw null;
    }
}
