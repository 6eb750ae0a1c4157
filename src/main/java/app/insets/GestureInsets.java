/*
 * Adds gesture and tappable-element insets for SDK 29. Each is fetched from the platform on first
 * request, converted with Insets.fromPlatform, and cached in its field for later calls.
 */
package app.insets;

import android.view.WindowInsets;

import graphics.Insets;

public class GestureInsets extends DisplayCutoutInsets {
    public Insets mSystemGestureInsets;
    public Insets mMandatorySystemGestureInsets;
    public Insets mTappableElementInsets;

    public GestureInsets(WindowInsetsCompat object, WindowInsets insets) {
        super(object, insets);
        // Null marks each cache as not yet filled.
        this.mSystemGestureInsets = null;
        this.mMandatorySystemGestureInsets = null;
        this.mTappableElementInsets = null;
    }

    @Override
    public void setStableInsets(Insets insets) {
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (this.mMandatorySystemGestureInsets == null) {
            this.mMandatorySystemGestureInsets = Insets.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mMandatorySystemGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (this.mSystemGestureInsets == null) {
            this.mSystemGestureInsets = Insets.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.mSystemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (this.mTappableElementInsets == null) {
            this.mTappableElementInsets = Insets.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.mTappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The platform's inset result is wrapped with no view, so it carries no root insets.
        return WindowInsetsCompat.forView(null, this.platformInsets.inset(left, top, right, bottom));
    }
}
