/*
 * Animator listener that runs one end offset of a ToolbarView2 focus line from its starting value
 * down to zero, redrawing on each frame. Modes 0, 3 and any other value drive the start offset;
 * modes 1 and 2 drive the end offset.
 */
package app.toolbar;

import android.animation.ValueAnimator;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ToolbarView2 toolbar;
    public final float offset;

    public FadeUpdateListener(ToolbarView2 toolbarView, float offset, int mode) {
        this.mode = mode;
        this.toolbar = toolbarView;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        ToolbarView2 toolbarView = this.toolbar;
        switch (mode) {
            case 0:
                // The offset times the remaining fraction: with offset 40 at fraction 0.25 the end
                // sits 30 pixels away, and it reaches 0 when the animation finishes.
                toolbarView.indicatorOffsetStart = this.offset * (1.0f - valueAnimator.getAnimatedFraction());
                toolbarView.invalidate();
                break;
            case 1:
                toolbarView.indicatorOffsetEnd = this.offset * (1.0f - valueAnimator.getAnimatedFraction());
                toolbarView.invalidate();
                break;
            case 2:
                toolbarView.indicatorOffsetEnd = this.offset * (1.0f - valueAnimator.getAnimatedFraction());
                toolbarView.invalidate();
                break;
            default:
                toolbarView.indicatorOffsetStart = this.offset * (1.0f - valueAnimator.getAnimatedFraction());
                toolbarView.invalidate();
                break;
        }
    }
}
