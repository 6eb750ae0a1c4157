// Stand-in for Play Asset Delivery's AssetPackStateUpdateListener (see delivery.PackManager).
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
