// Stand-in for Play Asset Delivery (com.google.android.play:asset-delivery, not served here),
// under the name the app's code casts the manager to. A fetch copies the pack folder
// <root>/<pack name> into <files dir>/assetpacks/<pack name>/assets on a background thread,
// reporting DOWNLOADING and then COMPLETED (or FAILED when the folder does not exist) to the
// listeners on the main thread. <root> is the Java system property "asset.packs.root"; when it is
// not set, the folder "asset-packs" in the application's files dir.
package delivery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.AssetPackStatus;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public final class PackManager implements AssetPackManager {
    public static final String ROOT_PROPERTY = "asset.packs.root";
    /** Play's error code for a pack the store does not have. */
    public static final int PACK_UNAVAILABLE = -2;

    public final ListenerRegistry localListeners = new ListenerRegistry("local");
    public final ListenerRegistry serviceListeners = new ListenerRegistry("service");

    private final File source;
    private final File installed;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PackManager(Context context) {
        String configured = System.getProperty(ROOT_PROPERTY);
        this.source = configured != null && !configured.isEmpty() ? new File(configured) : new File(context.getFilesDir(), "asset-packs");
        this.installed = new File(context.getFilesDir(), "assetpacks");
    }

    @Override
    public void registerListener(AssetPackStateUpdateListener listener) {
        synchronized (localListeners) {
            ListenerRegistry.LOGGER.log("registerListener");
            localListeners.listeners.add(listener);
        }
        synchronized (serviceListeners) {
            serviceListeners.logger.log("registerListener");
            serviceListeners.listeners.add(listener);
            serviceListeners.updateRegistration();
        }
    }

    @Override
    public void unregisterListener(AssetPackStateUpdateListener listener) {
        synchronized (localListeners) {
            ListenerRegistry.LOGGER.log("unregisterListener");
            localListeners.listeners.remove(listener);
        }
        synchronized (serviceListeners) {
            serviceListeners.logger.log("unregisterListener");
            serviceListeners.listeners.remove(listener);
            serviceListeners.updateRegistration();
        }
    }

    @Override
    public AssetPackLocation getPackLocation(String packName) {
        File pack = new File(installed, packName);
        return new File(pack, "assets").isDirectory() ? new AssetPackLocation(pack.getPath()) : null;
    }

    @Override
    public Task<AssetPackStates> fetch(List<String> packNames) {
        TaskCompletionSource<AssetPackStates> result = new TaskCompletionSource<>();
        Thread worker = new Thread(() -> {
            Map<String, AssetPackState> states = new HashMap<>();
            long total = 0;
            Exception failure = null;
            for (String name : packNames) {
                File from = new File(source, name);
                long size = sizeOf(from);
                total += size;
                AssetPackState state;
                try {
                    if (!from.isDirectory()) throw new FileNotFoundException("No asset pack " + name + " in " + source);
                    notifyListeners(new AssetPackState(name, AssetPackStatus.DOWNLOADING, 0, 0, size));
                    File to = new File(new File(installed, name), "assets");
                    copyTree(from.toPath(), to.toPath());
                    state = new AssetPackState(name, AssetPackStatus.COMPLETED, 0, size, size);
                } catch (IOException e) {
                    failure = e;
                    state = new AssetPackState(name, AssetPackStatus.FAILED, PACK_UNAVAILABLE, 0, size);
                }
                states.put(name, state);
                notifyListeners(state);
            }
            if (failure != null) result.setException(failure);
            else result.setResult(new AssetPackStates(total, states));
        }, "asset-pack-fetch");
        worker.setDaemon(true);
        worker.start();
        return result.getTask();
    }

    private void notifyListeners(AssetPackState state) {
        main.post(() -> {
            List<Object> listeners;
            synchronized (localListeners) {
                listeners = new ArrayList<>(localListeners.listeners);
            }
            for (Object listener : listeners) ((AssetPackStateUpdateListener) listener).onStateUpdate(state);
        });
    }

    private static long sizeOf(File dir) {
        if (!dir.exists()) return 0;
        try (Stream<Path> paths = Files.walk(dir.toPath())) {
            return paths.filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
        } catch (IOException e) {
            return 0;
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) Files.createDirectories(target);
                else Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
