/*
 * Wraps a LooperHandler as the executor. MAIN is one shared instance, created at class
 * initialization with LooperHandler(26) and the main looper.
 */
package sdk.dispatch;

import android.os.Looper;

import handlers.LooperHandler;

public final class Dispatcher {
    public static final Dispatcher MAIN = new Dispatcher(
            new LooperHandler(26), Looper.getMainLooper());

    public final LooperHandler executor;

    // The looper is accepted but not stored.
    public Dispatcher(LooperHandler executor, Looper looper) {
        this.executor = executor;
    }
}
