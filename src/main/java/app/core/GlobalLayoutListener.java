/*
 * Calls refreshPosition on the repository after every global layout pass of the view tree this
 * listener is registered on.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SettingRepository target;

    public GlobalLayoutListener(SettingRepository target) {
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        target.refreshPosition();
    }
}
