// Stand-in for Play Asset Delivery's AssetPackStates (see delivery.PackManager).
package com.google.android.play.core.assetpacks;

import java.util.Map;

public class AssetPackStates {
    private final long totalBytes;
    private final Map<String, AssetPackState> packStates;

    public AssetPackStates(long totalBytes, Map<String, AssetPackState> packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }

    public long totalBytes() { return totalBytes; }

    public Map<String, AssetPackState> packStates() { return packStates; }
}
