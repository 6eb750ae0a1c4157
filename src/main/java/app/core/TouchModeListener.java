/*
 * Publishes touch-mode changes into the repository's touchModeState: it wraps 1 for touch mode or
 * 2 otherwise in an r0.a_2 and sets that as the value of its a field.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final SettingRepository target;

    public TouchModeListener(SettingRepository target) {
        this.target = target;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        r0.c_2 touchModeState = target.touchModeState;
        int i = isInTouchMode ? 1 : 2;
        r0.a_2 v = new r0.a_2(i);
        touchModeState.a.setValue(v);
    }
}
