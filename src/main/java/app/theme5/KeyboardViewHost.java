package app.theme5;

import com.android.inputmethod.keyboard.z_2;

import app.theme2.ItemSource;
import app.theme2.StickerKeyItem;

/**
 * Operations a host provides to key views built from StickerKeyItem entries.
 */
public interface KeyboardViewHost {
    ItemSource getKeyboard();
    z_2 getKeyView(StickerKeyItem item);
    void close();
    void onKeyPressed(StickerKeyItem item);
    void invalidate();
}
