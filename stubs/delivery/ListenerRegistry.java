// Stand-in for Play Asset Delivery's internal listener registry (see PackManager): the listeners
// of one channel, under the name the app's code uses for it.
package delivery;

import android.util.Log;
import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry {
    public static final Logger LOGGER = new Logger("AssetPackManager");

    public final Set<Object> listeners = new HashSet<>();
    public final Logger logger = LOGGER;
    private final String channel;

    public ListenerRegistry(String channel) {
        this.channel = channel;
    }

    /** Logs whether this channel has anyone to deliver to. */
    public synchronized void updateRegistration() {
        logger.log(channel + (listeners.isEmpty() ? ": no listeners" : ": " + listeners.size() + " listener(s)"));
    }

    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.i(tag, message);
        }
    }
}
