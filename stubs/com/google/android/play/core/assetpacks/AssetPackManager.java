// Stand-in for Play Asset Delivery (com.google.android.play:asset-delivery, not served here); see
// delivery.PackManager for how packs are served. Only the members the app calls exist.
package com.google.android.play.core.assetpacks;

import com.google.android.gms.tasks.Task;
import java.util.List;

public interface AssetPackManager {
    void registerListener(AssetPackStateUpdateListener listener);

    void unregisterListener(AssetPackStateUpdateListener listener);

    Task<AssetPackStates> fetch(List<String> packNames);

    AssetPackLocation getPackLocation(String packName);
}
