// Stand-in for Play Asset Delivery's AssetPackManagerFactory (see delivery.PackManager).
package com.google.android.play.core.assetpacks;

import android.content.Context;
import delivery.PackManager;

public final class AssetPackManagerFactory {
    private static AssetPackManager instance;

    private AssetPackManagerFactory() {
    }

    public static synchronized AssetPackManager getInstance(Context context) {
        if (instance == null) instance = new PackManager(context.getApplicationContext());
        return instance;
    }
}
