// Stand-in for Play Asset Delivery's AssetPackManager interface, under the shrunk name the app
// uses (k8.a_2). Its one implementation is k8.z0_2, which serves packs from a local folder.
package k8;

import delivery.ListenerRegistry;

import java.util.List;
import java.util.Map;

public interface a_2 {
    void registerListener(ListenerRegistry.StateListener listener);

    void unregisterListener(ListenerRegistry.StateListener listener);

    void fetch(List<String> packNames);

    /** The installed packs, name to assets folder, or null when none is installed. */
    Map<String, String> b();
}
