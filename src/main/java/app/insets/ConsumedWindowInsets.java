/*
 * Top of the insets chain, used by WindowInsetsCompat from SDK 30: type-mask queries go through
 * InsetsTypes.toPlatformTypes to the wrapped platform insets, and each answer comes back through
 * Insets.fromPlatform.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import graphics.Insets;

public final class ConsumedWindowInsets extends GestureInsets {

    /**
     * Shared instance wrapping the platform's consumed insets with no view attached;
     * WindowInsetsCompat.CONSUMED takes it from SDK 30.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.forView(null, WindowInsets.CONSUMED);

    public ConsumedWindowInsets(WindowInsetsCompat object, WindowInsets insets) {
        super(object, insets);
    }

    @Override
    public final void attachTo(View view) {
    }

    @Override
    public Insets getInsets(int typeMask) {
        return Insets.fromPlatform(this.platformInsets.getInsets(InsetsTypes.toPlatformTypes(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformTypes(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatformTypes(typeMask));
    }
}
