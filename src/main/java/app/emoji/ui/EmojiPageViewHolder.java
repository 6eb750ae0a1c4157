/*
 * Holds an emoji page binding for a RecyclerView, using its root, cast to EmojiPageView, as the
 * item view.
 */
package app.emoji.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiPageView;

import app.binding.EmojiPageBinding;

public final class EmojiPageViewHolder extends RecyclerView.ViewHolder {
    public final EmojiPageBinding binding;

    public EmojiPageViewHolder(EmojiPageBinding emojiPageBinding) {
        super((EmojiPageView) emojiPageBinding.root);
        this.binding = emojiPageBinding;
    }
}
