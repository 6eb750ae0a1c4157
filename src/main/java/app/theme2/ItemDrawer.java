package app.theme2;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.android.inputmethod.keyboard.Keyboard;

import java.util.List;

public interface ItemDrawer {
    /**
     * Draws the list onto the canvas for the keyboard inside rect.
     */
    void draw(List list, Canvas canvas, Keyboard mKeyboard, Rect rect);
}
