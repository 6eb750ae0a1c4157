package app.theme2;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.android.inputmethod.keyboard.Key;

import java.util.List;

public interface ItemDrawer {
    /**
     * Draws the key's background, looking its values up in each module of the list in turn;
     * rect holds the key's padding.
     */
    void drawKey(List list, Canvas canvas, Key key, Rect rect);
}
