// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAd), which is not served: a blank
// native ad with a plain headline (its other texts empty) that remembers whether it was destroyed.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String adUnitId;
    private boolean destroyed;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    public String getHeadline() { return "Ad"; }

    public String getBody() { return ""; }

    public String getCallToAction() { return ""; }

    public String getAdvertiser() { return ""; }

    public Double getStarRating() { return null; }

    public void destroy() { destroyed = true; }

    public boolean isDestroyed() { return destroyed; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
