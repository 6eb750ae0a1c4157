package app.theme5;

import com.android.inputmethod.keyboard.z_2;

import app.theme2.StickerKeyItem;

/**
 * The keyboard theme in use (ThemeManager): the current theme, a theme built for an id, applying
 * an id, reloading an APK theme, and checking that the current APK theme is still installed.
 */
public interface KeyboardViewHost {
    z_2 currentTheme();
    z_2 createTheme(StickerKeyItem item);
    void reloadApkTheme();
    void applyTheme(StickerKeyItem item);
    void invalidate();
}
