package app.emoji.ui;

/**
 * Receives the clicks on the text-art items of the emoji tab's pages; EmojiFragmentHolder is the
 * one kind, and the click opens its fragment's copy/delete dialog.
 */
public interface CategoryClickListener {
}
