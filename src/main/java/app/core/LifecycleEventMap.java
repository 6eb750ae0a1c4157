/*
 * Maps each Lifecycle.Event ordinal to a fixed case number from 1 to 7, so a switch on the event
 * can use these numbers and keep working if the enum's order changes.
 */
package app.core;

public abstract class LifecycleEventMap {
    /**
     * Sized to the enum when the class loads; any slot not set below stays 0, which matches no
     * case.
     */
    public static final int $SwitchMap$androidx$lifecycle$v_2[] = new int[androidx.lifecycle.Lifecycle.Event.values().length];

    static {
        try {
            $SwitchMap$androidx$lifecycle$v_2[androidx.lifecycle.Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$v_2[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$v_2[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$v_2[androidx.lifecycle.Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$v_2[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$v_2[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$v_2[androidx.lifecycle.Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
