// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds), which is not served. Initializing only
// records that it happened; the stand-in ads need no set-up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
