// Stand-in for Google Mobile Ads (com.google.android.gms.ads.FullScreenContentCallback), which is not served.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
