package w9;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for a Firebase Sessions holder under its R8 name (StateCollector kind 8): c keeps the latest session data. */
public final class D_2 {
    public final AtomicReference<n_2> c = new AtomicReference<>();
}
