package app.binding;

import android.view.View;

import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiPageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of one text-art page (layout emoji_page): the EmojiPageView root, which finds its grid
 * and empty text itself.
 */
public final class EmojiPageBinding implements ViewBinding {

    public final EmojiPageView root;

    public EmojiPageBinding(EmojiPageView emojiPageView) {
        this.root = emojiPageView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
