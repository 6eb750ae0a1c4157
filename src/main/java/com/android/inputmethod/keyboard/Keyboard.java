package com.android.inputmethod.keyboard;

import java.util.List;

/** A laid-out keyboard: its id (a), its size in pixels and its keys. */
public class Keyboard {
    public final KeyboardId a;
    public final int width;
    public final int height;
    public final List<Key> keys;

    public Keyboard(KeyboardId id, int width, int height, List<Key> keys) {
        this.a = id;
        this.width = width;
        this.height = height;
        this.keys = keys;
    }

    /** The key with this code, or null when the keyboard has none. */
    public Key b(int code) {
        for (Key key : keys) {
            if (key.code == code) return key;
        }
        return null;
    }
}
