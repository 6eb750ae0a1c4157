// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdListener), which is not served.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdOpened() {}

    public void onAdClosed() {}
}
