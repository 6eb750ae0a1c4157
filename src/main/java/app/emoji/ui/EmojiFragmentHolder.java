/*
 * Wraps an emoji fragment as a CategoryClickListener; it stores the fragment it was built with and
 * declares no methods of its own.
 */
package app.emoji.ui;

import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment;

public final class EmojiFragmentHolder implements CategoryClickListener {
    public final EmojiFragment fragment;

    public EmojiFragmentHolder(EmojiFragment emojiFragment) {
        this.fragment = emojiFragment;
    }
}
