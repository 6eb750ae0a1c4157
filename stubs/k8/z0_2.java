// Stand-in for Play Asset Delivery's AssetPackManager implementation, under the shrunk name the
// app uses (k8.z0_2); Google Play does not serve packs here. Packs come from a local folder named
// by the system property "play.assetpacks.dir", which holds one sub-folder per pack
// (e.g. <dir>/themeassets/...). fetch() copies a pack into <filesDir>/assetpacks/<pack>/assets and
// reports its states (com.google.android.play.core.assetpacks.bs) on the main thread: 1 pending,
// 2 downloading (bytes d of e), 3 transferring, 4 completed, or 5 failed when the property is
// unset or the pack folder is missing. A local copy never needs the user's confirmation, so states
// 7 and 9 are never reported and f.a (the confirmation PendingIntent) stays null.
package k8;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.play.core.assetpacks.bs;

import delivery.ListenerRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class z0_2 implements a_2 {
    public static final String DIR_PROPERTY = "play.assetpacks.dir";
    private static final String TAG = "AssetPacks";

    /** Holds the PendingIntent of a pending user confirmation, if any. */
    public static final class Confirmation {
        public PendingIntent a;
    }

    public final Confirmation f = new Confirmation();
    /** Listeners of locally served packs: every state of this stand-in goes through it. */
    public final ListenerRegistry localListeners = new ListenerRegistry("AssetPackLocal");
    /** Listeners of the Play service; kept in step with the local ones, though no service reports. */
    public final ListenerRegistry serviceListeners = new ListenerRegistry("AssetPackService");

    private final File packsRoot;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "asset-packs");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public z0_2(Context context) {
        this.packsRoot = new File(context.getFilesDir(), "assetpacks");
    }

    @Override
    public void registerListener(ListenerRegistry.StateListener listener) {
        localListeners.add(listener);
        serviceListeners.add(listener);
    }

    @Override
    public void unregisterListener(ListenerRegistry.StateListener listener) {
        localListeners.remove(listener);
        serviceListeners.remove(listener);
    }

    @Override
    public void fetch(List<String> packNames) {
        final List<String> names = new ArrayList<>(packNames);
        worker.execute(() -> {
            for (String name : names) {
                deliver(name);
            }
        });
    }

    @Override
    public Map<String, String> b() {
        Map<String, String> locations = new HashMap<>();
        File[] packs = packsRoot.listFiles();
        if (packs != null) {
            for (File pack : packs) {
                File assets = new File(pack, "assets");
                if (!pack.getName().startsWith(".") && assets.isDirectory()) {
                    locations.put(pack.getName(), assets.getAbsolutePath());
                }
            }
        }
        return locations.isEmpty() ? null : locations;
    }

    private void deliver(String name) {
        File installed = new File(new File(packsRoot, name), "assets");
        String dir = System.getProperty(DIR_PROPERTY);
        File source = dir == null ? null : new File(dir, name);
        if (installed.isDirectory()) {
            long size = sizeOf(installed);
            report(name, 4, size, size);
            return;
        }
        if (source == null || !source.isDirectory()) {
            Log.w(TAG, "pack " + name + " not found; set -D" + DIR_PROPERTY + " to a folder holding " + name + "/");
            report(name, 5, 0, 0);
            return;
        }
        long total = sizeOf(source);
        report(name, 1, 0, total);
        File staging = new File(packsRoot, "." + name + ".tmp");
        deleteTree(staging);
        long[] copied = {0};
        try {
            copyTree(source, new File(staging, "assets"), name, copied, total);
            report(name, 3, total, total);
            File target = new File(packsRoot, name);
            deleteTree(target);
            if (!staging.renameTo(target)) throw new IOException("cannot move " + staging + " to " + target);
            report(name, 4, total, total);
        } catch (IOException e) {
            Log.w(TAG, "pack " + name + " failed", e);
            deleteTree(staging);
            report(name, 5, copied[0], total);
        }
    }

    private void copyTree(File from, File to, String name, long[] copied, long total) throws IOException {
        if (!to.isDirectory() && !to.mkdirs()) throw new IOException("cannot create " + to);
        File[] children = from.listFiles();
        if (children == null) return;
        byte[] buffer = new byte[64 * 1024];
        for (File child : children) {
            File dest = new File(to, child.getName());
            if (child.isDirectory()) {
                copyTree(child, dest, name, copied, total);
                continue;
            }
            try (InputStream in = new FileInputStream(child); OutputStream out = new FileOutputStream(dest)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    copied[0] += n;
                }
            }
            report(name, 2, copied[0], total);
        }
    }

    private void report(String name, int status, long done, long total) {
        final bs state = new bs(name, status, done, total);
        mainHandler.post(() -> localListeners.notifyListeners(state));
    }

    private static long sizeOf(File file) {
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteTree(child);
        }
        file.delete();
    }
}
