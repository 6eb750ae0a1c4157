// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoader), which is not served: loads blank native
// ads. Each requested ad is delivered on the main thread, to the native-ad listener (any ad unit id, empty included)
// or, while the system property ads.nofill is true, as a no-fill failure to the AdListener (see AdRequest).
// isLoading() stays true until the last one is delivered.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private int pending;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int count) {
        LoadAdError error = AdRequest.check();
        Handler main = new Handler(Looper.getMainLooper());
        pending += Math.max(count, 1);
        for (int i = 0; i < Math.max(count, 1); i++) {
            main.post(() -> {
                pending--;
                if (error != null) {
                    if (adListener != null) adListener.onAdFailedToLoad(error);
                } else {
                    if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(new NativeAd(adUnitId));
                    if (adListener != null) adListener.onAdLoaded();
                }
            });
        }
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
