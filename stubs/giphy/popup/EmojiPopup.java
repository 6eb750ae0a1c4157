// Stands in for the Giphy SDK's emoji-variation popup (the SDK is not served), under the name that
// app.emoji.ui.ActionClickListener (its default type, a tap on an emoji of the popup) uses: the emojis
// shown, the tap callback and the dismissal. Nothing in the app opens it.
package giphy.popup;

import java.util.ArrayList;

public class EmojiPopup {
    public kotlin.jvm.internal.Lambda onEmojiClick;
    public ArrayList emojiList;
    public boolean showing;

    public void dismissPopup() {
        showing = false;
    }
}
