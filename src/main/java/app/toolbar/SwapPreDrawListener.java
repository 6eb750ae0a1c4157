/*
 * Runs once, just before the first frame after two icons swap. The displaced icon is shifted back
 * so its centre sits at its old place, then animated to zero translation. The longer axis distance
 * goes to dragDuration for the slide's time.
 */
package app.toolbar;

import android.view.View;
import android.view.ViewTreeObserver;

import com.android.inputmethod.keyboard.toolbar.ToolbarView;

/**
 * After a drag swaps two icons: the icon that gave up its place slides from that place (its old
 * centre targetX/targetY) into its new one.
 */
public final class SwapPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ToolbarView toolbarView;
    public final ViewTreeObserver observer;
    public final View view;
    public final float targetX;
    public final float targetY;
    public final int movedId;

    public SwapPreDrawListener(ToolbarView toolbarView, ViewTreeObserver observer, View view, float targetX, float targetY, int movedId) {
        this.toolbarView = toolbarView;
        this.observer = observer;
        this.view = view;
        this.targetX = targetX;
        this.targetY = targetY;
        this.movedId = movedId;
    }

    @Override
    public boolean onPreDraw() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        }
        // Uses the layout position rather than getX, so any leftover translation is ignored. For
        // example, an old centre of 200 and a new left of 100 with width 40 give dx 80.
        float dx = targetX - (view.getLeft() + view.getWidth() / 2f);
        float dy = targetY - (view.getTop() + view.getHeight() / 2f);
        view.setTranslationX(dx);
        view.setTranslationY(dy);
        // The duration depends on the larger absolute distance, so dx 80 and dy -10 pass 80.
        view.animate().translationX(0f).translationY(0f)
                .setDuration(toolbarView.dragDuration(Math.max(Math.abs(dx), Math.abs(dy)))).start();
        return true;
    }
}
