package com.android.inputmethod.keyboard;

/** A key as the theme draws its background: its size, background type, and whether it is pressed or functional. */
public class Key {
    public int width;
    public int height;
    public int backgroundType;
    public boolean pressed;
    public boolean functional;
    /** Where the key sits on its keyboard, what it sends and shows; w: the key is enabled. */
    public int x;
    public int y;
    public int code;
    public String label;
    public boolean w = true;

    public int getWidth() {
        return width;
    }

    public boolean isFunctional() {
        return functional;
    }
}
