package com.android.inputmethod.keyboard.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.inputmethod.latin.LatinIME;

/**
 * The keyboard's emoji panel. The first commit holds only its back key's click (ClickDispatcher
 * kind 7), which sends the panel's key codes to latinIme.
 */
public class EmojiPalettesView extends FrameLayout {
    public LatinIME latinIme;

    public EmojiPalettesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
