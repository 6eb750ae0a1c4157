/*
 * Lays out and caches the demo keyboard's alphabet keys. A Builder gathers the size and the
 * shortcut flag in its Params (d), and its a() takes the editor's action label for the enter key.
 * The set answers b(elementId) from a static cache shared by every set and builds the keyboard on
 * a miss; the static a() empties that cache. build, addRow and addKey lay out the keys by
 * advancing a float x along each row.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodSubtype;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the keyboards of one editor and subtype at one size. Only the alphabet element (1) is
 * laid out: four rows of a QWERTY keyboard, as the demo keyboard shows it.
 */
public final class KeyboardLayoutSet {
    public static final int ELEMENT_ALPHABET = 1;
    public static final int CODE_SHIFT = -1;
    public static final int CODE_SWITCH_ALPHA_SYMBOL = -2;
    public static final int CODE_DELETE = -5;
    public static final int CODE_SHORTCUT = -7;
    public static final int CODE_ENTER = 10;
    public static final int CODE_SPACE = 32;

    /** Keyboards already built, by element, size and subtype; dropped when the theme changes. */
    private static final HashMap<String, Keyboard> cache = new HashMap<>();

    private final Params params;
    private final String enterLabel;

    public static final class KeyboardLayoutSetException extends RuntimeException {
        public KeyboardLayoutSetException(String message) {
            super(message);
        }
    }

    /** k: keyboard width, l: keyboard height (pixels); n: the layout carries the shortcut key (-7). */
    public static final class Params {
        public int k;
        public int l;
        public boolean n;
        public InputMethodSubtype subtype;
    }

    public static final class Builder {
        public final Params d = new Params();
        private final EditorInfo editorInfo;

        public Builder(Context context, EditorInfo editorInfo, Object keyboardTheme, boolean isDemo) {
            this.editorInfo = editorInfo;
        }

        public Builder d(InputMethodSubtype subtype) {
            d.subtype = subtype;
            return this;
        }

        public KeyboardLayoutSet a() {
            CharSequence label = editorInfo.actionLabel;
            return new KeyboardLayoutSet(d, label != null ? label.toString() : "\u23CE");
        }
    }

    private KeyboardLayoutSet(Params params, String enterLabel) {
        this.params = params;
        this.enterLabel = enterLabel;
    }

    /** Forgets the keyboards built so far (the theme changed). */
    public static void a() {
        cache.clear();
    }

    /** The keyboard of elementId; throws KeyboardLayoutSetException for an element it cannot lay out. */
    public Keyboard b(int elementId) {
        if (elementId != ELEMENT_ALPHABET) {
            throw new KeyboardLayoutSetException("No layout for element " + elementId);
        }
        // Every input the layout depends on goes into the cache key, so sets with the same size,
        // shortcut flag, subtype and enter label share one Keyboard. The subtype enters through
        // its toString, so a null subtype keys as "null".
        String key = elementId + ":" + params.k + "x" + params.l + ":" + params.n + ":" + params.subtype + ":" + enterLabel;
        Keyboard keyboard = cache.get(key);
        if (keyboard == null) {
            keyboard = build(new KeyboardId(params.subtype, elementId));
            cache.put(key, keyboard);
        }
        return keyboard;
    }

    private Keyboard build(KeyboardId id) {
        List<Key> keys = new ArrayList<>();
        // Each row spans ten units of width/10 and a quarter of the height, rounded down. For
        // example, k=1080 and l=642 give unit 108 and rowHeight 160, so the rows cover 640 pixels
        // and the last 2 stay empty.
        float unit = params.k / 10f;
        int rowHeight = params.l / 4;
        addRow(keys, 0, 0, rowHeight, unit, "qwertyuiop");
        addRow(keys, unit / 2, rowHeight, rowHeight, unit, "asdfghjkl");
        // Shift and delete take 1.5 units each around the seven letters: 162 + 756 + 162 = 1080
        // for unit 108.
        float x = addKey(keys, 0, 2 * rowHeight, rowHeight, unit * 1.5f, CODE_SHIFT, "\u21E7");
        x = addRow(keys, x, 2 * rowHeight, rowHeight, unit, "zxcvbnm");
        addKey(keys, x, 2 * rowHeight, rowHeight, unit * 1.5f, CODE_DELETE, "\u232B");
        int y = 3 * rowHeight;
        x = addKey(keys, 0, y, rowHeight, unit * 1.5f, CODE_SWITCH_ALPHA_SYMBOL, "?123");
        if (params.n) x = addKey(keys, x, y, rowHeight, unit, CODE_SHORTCUT, "\uD83C\uDFA4");
        x = addKey(keys, x, y, rowHeight, unit, ',', ",");
        // Space shrinks from five units to four when the shortcut key is present, so the bottom
        // row still sums to ten units: 1.5+1+5+1+1.5 without it, or 1.5+1+1+4+1+1.5 with it.
        x = addKey(keys, x, y, rowHeight, unit * (params.n ? 4 : 5), CODE_SPACE, "");
        x = addKey(keys, x, y, rowHeight, unit, '.', ".");
        addKey(keys, x, y, rowHeight, unit * 1.5f, CODE_ENTER, enterLabel);
        return new Keyboard(id, params.k, params.l, keys);
    }

    private static float addRow(List<Key> keys, float x, int y, int height, float unit, String letters) {
        for (int i = 0; i < letters.length(); i++) {
            x = addKey(keys, x, y, height, unit, letters.charAt(i), String.valueOf(letters.charAt(i)));
        }
        return x;
    }

    private static float addKey(List<Key> keys, float x, int y, int height, float width, int code, String label) {
        Key key = new Key();
        key.x = (int) x;
        key.y = y;
        // Width is the difference between the truncated end and the truncated start, so keys meet
        // without gaps. With unit 107.5, the first key covers 0..107 and the second covers
        // 107..215, 108 pixels wide.
        key.width = (int) (x + width) - key.x;
        key.height = height;
        key.code = code;
        key.label = label;
        // Enter counts as functional even though its code is positive; letters, comma, period and
        // space do not.
        key.functional = code < 0 || code == CODE_ENTER;
        keys.add(key);
        return x + width;
    }
}
