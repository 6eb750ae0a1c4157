package sdk.dispatch;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Has no members. Only its static initializer runs, once, when the class loads.
 */
public abstract class WeakRegistry {
    // Creates a weakly keyed set that is not kept.
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
