/*
 * Runs once on the first frame after a swap's relayout. It stores in the drag state how far the
 * drawn image now sits from the dragged icon's new centre, then removes itself.
 */
package app.toolbar;

import android.view.View;
import android.view.ViewTreeObserver;

import com.android.inputmethod.keyboard.toolbar.ToolbarView;

/** After a swap moved the dragged icon: its image's distance from the icon's new centre is taken again. */
public final class SettlePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ToolbarView toolbarView;
    public final ViewTreeObserver observer;

    public SettlePreDrawListener(ToolbarView toolbarView, ViewTreeObserver observer) {
        this.toolbarView = toolbarView;
        this.observer = observer;
    }

    @Override
    public boolean onPreDraw() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        IconAnimationState state = toolbarView.dragState;
        View dragged = state.iconView;
        if (dragged != null) {
            // The offset is old centre minus new centre plus the current drag offset. For example,
            // x 100, new centre 60 and dx 5 give offsetX 45.
            state.offsetX = state.x - (int) (dragged.getX() + dragged.getWidth() / 2) + state.dx;
            state.offsetY = state.y - (int) (dragged.getY() + dragged.getHeight() / 2) + state.dy;
        }
        // Returning true lets the frame draw.
        return true;
    }
}
