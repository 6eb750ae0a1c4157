package app.toolbar;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the toolbar is laid out, moves its focus line under the icon (mode 0 after a click, 1 after
 * setIconFocusId), then unregisters itself.
 */
public final class IconFocusLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ToolbarView2 toolbar;
    public final View view;
    public final int mode;

    public IconFocusLayoutListener(ToolbarView2 toolbar, View view, int mode) {
        this.toolbar = toolbar;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }
        toolbar.moveIndicatorTo(view);
    }
}
