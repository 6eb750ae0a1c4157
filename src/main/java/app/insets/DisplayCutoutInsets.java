/*
 * Adds display-cutout support on top of BaseInsetsImpl, used by WindowInsetsCompat from SDK 28:
 * the cutout is consumed or read straight from the wrapped platform insets, and equality covers
 * both the platform and the stable insets.
 */
package app.insets;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends BaseInsetsImpl {
    public DisplayCutoutInsets(WindowInsetsCompat view2, WindowInsets insets) {
        super(view2, insets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // The result is a fresh compat object with no view, so no root insets are set on it.
        return WindowInsetsCompat.forView(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutInfo getDisplayCutoutInsets() {
        DisplayCutout cutout = this.platformInsets.getDisplayCutout();
        // Null when the platform reports no cutout; otherwise every call wraps it in a new
        // DisplayCutoutInfo.
        if (cutout == null) {
            return null;
        }
        return new DisplayCutoutInfo(cutout);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets displayCutoutInsets = (DisplayCutoutInsets) obj;
        return Objects.equals(this.platformInsets, displayCutoutInsets.platformInsets) && Objects.equals(this.stableInsets, displayCutoutInsets.stableInsets);
    }

    @Override
    public int hashCode() {
        // Hashes only the platform insets; objects equal under equals have equal platform insets,
        // so their hashes still agree.
        return this.platformInsets.hashCode();
    }
}
