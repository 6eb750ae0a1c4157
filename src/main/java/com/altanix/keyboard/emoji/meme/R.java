package com.altanix.keyboard.emoji.meme;

public final class R
{
    private R() {}
}
