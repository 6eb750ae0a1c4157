// Stand-in for Play Asset Delivery's AssetPackState, under the shrunk name the app reads (bs):
// a = pack name, b = status (1 pending, 2 downloading, 3 transferring, 4 completed, 5 failed;
// 7 and 9, waiting for Wi-Fi or for the user's confirmation, never occur with local packs),
// d = bytes downloaded so far, e = total bytes to download.
package com.google.android.play.core.assetpacks;

public final class bs {
    public final String a;
    public final int b;
    public final long d;
    public final long e;

    public bs(String name, int status, long bytesDownloaded, long totalBytes) {
        this.a = name;
        this.b = status;
        this.d = bytesDownloaded;
        this.e = totalBytes;
    }
}
