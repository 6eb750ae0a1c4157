package com.altanix.keyboard.emoji.meme.ui.main.emoji;

/** Fills EmojiFragment's injected fields (it has none: its view model comes from the factory). */
public interface EmojiFragment_GeneratedInjector {
    void injectEmojiFragment(EmojiFragment fragment);
}
