package com.android.inputmethod.keyboard;

import android.view.inputmethod.InputMethodSubtype;

/** Which keyboard a layout set built: its subtype (a) and its element. */
public final class KeyboardId {
    public final InputMethodSubtype a;
    public final int elementId;

    public KeyboardId(InputMethodSubtype subtype, int elementId) {
        this.a = subtype;
        this.elementId = elementId;
    }
}
