/*
 * Holds a cache provider and an entries map that starts empty; the Context argument is not kept.
 */
package store;

import android.content.Context;

import provider.CacheProvider;

import java.util.HashMap;

public final class CacheStore {
    public final HashMap entries = new HashMap();
    public final CacheProvider provider;

    public CacheStore(Context context, CacheProvider provider) {
        this.provider = provider;
    }
}
