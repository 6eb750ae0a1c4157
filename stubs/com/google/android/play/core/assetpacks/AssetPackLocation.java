// Stand-in for Play Asset Delivery's AssetPackLocation (see delivery.PackManager): packs are stored
// as files, their assets under <path>/assets.
package com.google.android.play.core.assetpacks;

public class AssetPackLocation {
    public static final int STORAGE_FILES = 0;

    private final String path;

    public AssetPackLocation(String path) {
        this.path = path;
    }

    public int packStorageMethod() { return STORAGE_FILES; }

    public String path() { return path; }

    public String assetsPath() { return path + "/assets"; }
}
