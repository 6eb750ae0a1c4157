/*
 * Mutable state of one animated icon. reset returns the icon's view to full scale and its saved
 * visibility, clears positions to -1 and deltas to 0, and ends both animators.
 */
package app.toolbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public final class IconAnimationState {
    public BitmapDrawable iconDrawable;
    public View iconView;
    public int iconX;
    public int iconY;

    public Context context;
    public int index;
    public int y;
    public int x;
    public int tagIndex;
    public int visibility;
    public int offsetX;
    public int dx;
    public int offsetY;
    public int dy;
    public boolean animating;
    public boolean locked;
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;

    public final void reset() {
        animating = false;
        View iconView = this.iconView;
        if (iconView != null) {
            // restore the animated icon to its original scale/visibility
            iconView.animate().scaleX(1.0f).scaleY(1.0f);
            this.iconView.setVisibility(visibility);
        }
        // Reset sentinels are -1 for coordinates, tag index and visibility, and 0 for the deltas;
        // context, index and locked keep their values.
        this.iconView = null;
        visibility = -1;
        iconDrawable = null;
        iconY = -1;
        y = -1;
        x = -1;
        tagIndex = -1;
        iconX = -1;
        dx = 0;
        offsetX = 0;
        dy = 0;
        offsetY = 0;
        // The animators are ended after the fields are cleared, so any end listeners they run see
        // the reset state.
        ValueAnimator hideAnimator = this.hideAnimator;
        if (hideAnimator != null) {
            hideAnimator.end();
            this.hideAnimator = null;
        }
        ValueAnimator showAnimator = this.showAnimator;
        if (showAnimator != null) {
            showAnimator.end();
            this.showAnimator = null;
        }
    }
}
