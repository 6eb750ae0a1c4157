package app.talletor.ui;

import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView;

/**
 * TalleTorListener bound to one keyboard view, set at construction and never replaced.
 */
public final class TalleTorKeyboardListener implements TalleTorListener {
    public final TalleTorKeyboardView keyboardView;

    public TalleTorKeyboardListener(TalleTorKeyboardView talleTorKeyboardView) {
        this.keyboardView = talleTorKeyboardView;
    }
}
