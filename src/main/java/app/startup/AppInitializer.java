/*
 * Runs app startup initializers once each, in dependency order, and keeps their results.
 * discoverInitializers reads class names from a metadata bundle and keeps those that implement
 * Initializer. It passes each one to initializeComponent, which builds it through its no-argument
 * constructor, initializes its dependencies first by recursion, then calls create and caches the
 * result in mInitialized. An in-progress set shared across those calls detects dependency cycles.
 * getInstance provides one instance per process, and that instance keeps the application context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built instance that
     * another thread published.
     */
    public static volatile AppInitializer sInstance;
    public final Context mContext;
    public final HashSet mDiscovered = new HashSet();
    public final HashMap mInitialized = new HashMap();

    public AppInitializer(Context context) {
        // Keeps the application context rather than the caller's, so a short-lived Activity passed
        // to getInstance is not held for the process lifetime.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two racing threads from each creating one. Any later context argument is
     * ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverInitializers(Bundle bundle) {
        // Only bundle entries whose value equals this string resource are treated as initializer
        // class names.
        String string = this.mContext.getString(2132082812);
        if (bundle != null) {
            try {
                // One in-progress set is shared by all top-level calls below. Each call removes
                // its class again on success, so the set is empty between them.
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    if (string.equals(bundle.getString(next, null))) {
                        Class<Initializer> cls = Initializer.class;
                        // A listed name that does not resolve to a class raises
                        // ClassNotFoundException, which becomes a StartupException. Classes that
                        // resolve but do not implement Initializer are skipped silently.
                        Class<?> cls2 = Class.forName(next);
                        if (cls.isAssignableFrom(cls2)) {
                            this.mDiscovered.add(cls2);
                        }
                    }
                }
                Iterator it2 = this.mDiscovered.iterator();
                while (it2.hasNext()) {
                    initializeComponent((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached result when cls was already initialized. Otherwise it builds the class,
     * initializes every dependency not yet cached before calling create, and records the result.
     * Example: A depends on B and B depends on A. The call for A marks A, then recurses into B,
     * which marks B and recurses into A. A is still marked, so IllegalStateException is thrown,
     * and each enclosing level wraps it in a StartupException.
     */
    public final Object initializeComponent(Class cls, HashSet hashSet) {
        try {
            boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
            try {
                if (tracingEnabled) {
                    Trace.beginSection(cls.getSimpleName());
                }
                if (hashSet.contains(cls)) {
                    throw new IllegalStateException("Cannot initialize ".concat(cls.getName()).concat(". Cycle detected."));
                }
            } catch (Throwable th) {
                Trace.endSection();
                throw th;
            }
            Object obj;
            try {
                if (!this.mInitialized.containsKey(cls)) {
                    // The mark is placed before dependencies are visited, so a path that leads
                    // back to cls is caught by the check above.
                    hashSet.add(cls);
                    try {
                        Object newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        Initializer initializer = (Initializer) newInstance;
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class cls2 : (List<Class>) dependencies) {
                                if (!this.mInitialized.containsKey(cls2)) {
                                    initializeComponent(cls2, hashSet);
                                }
                            }
                        }
                        // create runs only after all dependencies are in mInitialized, so it can
                        // fetch their results.
                        obj = initializer.create(this.mContext);
                        // Unmarking after success lets a later sibling depend on cls without a
                        // false cycle report. Example: A and C both depend on B. After B finishes,
                        // C finds B cached and does not recurse into it.
                        hashSet.remove(cls);
                        this.mInitialized.put(cls, obj);
                    } catch (Throwable th2) {
                        // Any failure here is wrapped in StartupException, including a cycle or
                        // failure raised deeper in the recursion. This is why nested failures
                        // arrive wrapped once per level.
                        throw new StartupException(th2);
                    }
                } else {
                    obj = this.mInitialized.get(cls);
                }
            } catch (Throwable th) {
                Trace.endSection();
                throw th;
            }
            Trace.endSection();
            return obj;
        } catch (Throwable th3) {
            // Passes any throwable on unchanged without declaring it.
            throw rethrow(th3);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
