/*
 * Holds two parallel tables: state names as written in theme XML, and their android.R.attr ids.
 * Entry i of NAMES matches entry i of STATES, so both arrays must keep the same order and length.
 */
package attrs;

/**
 * View state attributes as written in theme XML, paired by index with their attribute ids.
 */
public final class StateAttributes {
    public static final String[] NAMES = {
            "android:state_pressed", "android:state_focused", "android:state_selected",
            "android:state_checked", "android:state_enabled", "android:state_activated",
            "android:state_checkable", "android:state_window_focused", "android:state_hovered"
    };

    public static final int[] STATES = {
            android.R.attr.state_pressed, android.R.attr.state_focused, android.R.attr.state_selected,
            android.R.attr.state_checked, android.R.attr.state_enabled, android.R.attr.state_activated,
            android.R.attr.state_checkable, android.R.attr.state_window_focused, android.R.attr.state_hovered
    };

    private StateAttributes() {
    }
}
