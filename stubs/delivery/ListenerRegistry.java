// Stand-in for Play Asset Delivery's listener registries (part of the k8.z0_2 stand-in): the
// listeners that get each pack state, a logger, and updateRegistration(), which keeps the
// registry attached to its source of states only while it has listeners.
package delivery;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    /** Receives pack states (com.google.android.play.core.assetpacks.bs) on the main thread. */
    public interface StateListener {
        void onStateChanged(Object state);
    }

    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.d(tag, message);
        }
    }

    /** Logger of the registry of locally served packs. */
    public static final Logger LOGGER = new Logger("AssetPackLocal");

    public final Logger logger;
    public final List<StateListener> listeners = new ArrayList<>();
    private boolean registered;

    public ListenerRegistry(String tag) {
        this.logger = new Logger(tag);
    }

    public synchronized void add(StateListener listener) {
        logger.log("registerListener");
        listeners.add(listener);
        updateRegistration();
    }

    public synchronized void remove(StateListener listener) {
        logger.log("unregisterListener");
        listeners.remove(listener);
        updateRegistration();
    }

    /** Attaches while there are listeners and detaches when the last one is gone. */
    public synchronized void updateRegistration() {
        boolean wanted = !listeners.isEmpty();
        if (wanted != registered) {
            registered = wanted;
            logger.log(wanted ? "attached" : "detached");
        }
    }

    /** Hands the state to every listener; nothing is delivered while detached. */
    public void notifyListeners(Object state) {
        List<StateListener> current;
        synchronized (this) {
            if (!registered) return;
            current = new ArrayList<>(listeners);
        }
        for (StateListener listener : current) {
            listener.onStateChanged(state);
        }
    }
}
