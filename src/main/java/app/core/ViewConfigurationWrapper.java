/*
 * Adapts a ViewConfiguration to GestureConfiguration, reporting the density-scaled maximum fling
 * velocity and touch slop, both in pixels, as floats.
 */
package app.core;

import android.view.ViewConfiguration;

public final class ViewConfigurationWrapper implements GestureConfiguration {
    public final ViewConfiguration configuration;

    public ViewConfigurationWrapper(ViewConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final float getTouchSlop() {
        return configuration.getScaledTouchSlop();
    }
}
