/*
 * On each animation frame, writes the animated value into the toolbar's drag state as the image's
 * x or y offset, chosen by axis, then redraws the toolbar.
 */
package app.toolbar;

import android.animation.ValueAnimator;

import com.android.inputmethod.keyboard.toolbar.ToolbarView;

/** Moves the dragged icon's image back on one axis (0 x, 1 y) while it snaps back. */
public final class DragUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ToolbarView toolbarView;
    public final int axis;

    public DragUpdateListener(ToolbarView toolbarView, int axis) {
        this.toolbarView = toolbarView;
        this.axis = axis;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values. The cast truncates toward zero, so -12.7 becomes
        // -12.
        int value = (int) (float) (Float) animation.getAnimatedValue();
        if (axis == 0) {
            toolbarView.dragState.dx = value;
        } else {
            toolbarView.dragState.dy = value;
        }
        toolbarView.invalidate();
    }
}
