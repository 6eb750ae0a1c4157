/*
 * Holds the default flow concurrency, read once from a system property when the class is first
 * loaded.
 */
package app.flow.internal;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class FlowDefaults {
    /**
     * Defaults to 16; systemProp rejects any value below 1.
     */
    public static final int defaultConcurrency = (int) SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
}
