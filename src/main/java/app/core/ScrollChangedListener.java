/*
 * Calls refreshPosition on the repository whenever something in the observed view tree scrolls.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SettingRepository target;

    public ScrollChangedListener(SettingRepository target) {
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        target.refreshPosition();
    }
}
