package app.toolbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.android.inputmethod.keyboard.toolbar.ToolbarView;

/**
 * Ends the snap-back on one axis (0 x, 1 y); once both have ended the dragged icon shows again in
 * its new place and the layout transition put aside for the drag comes back.
 */
public final class DragAnimatorListener extends AnimatorListenerAdapter {
    public final ToolbarView toolbarView;
    public final int axis;

    public DragAnimatorListener(ToolbarView toolbarView, int axis) {
        this.toolbarView = toolbarView;
        this.axis = axis;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        IconAnimationState state = toolbarView.dragState;
        if (axis == 0) {
            state.showAnimator = null;
        } else {
            state.hideAnimator = null;
        }
        if (state.showAnimator == null && state.hideAnimator == null) {
            state.reset();
            if (toolbarView.layoutTransition != null) {
                toolbarView.setLayoutTransition(toolbarView.layoutTransition);
            }
            toolbarView.invalidate();
        }
    }
}
