package style;

import android.app.Activity;

/** The window style of a screen. */
public final class ActivityStyle {
    private ActivityStyle() {}

    /** Gives the status bar the colour given (0: transparent, over the screen's background). */
    public static void apply(Activity activity, int statusBarColor) {
        activity.getWindow().setStatusBarColor(statusBarColor);
    }
}
