// Part of the Google Mobile Ads stand-in (the SDK is not served): shared loading and showing of the blank
// full-screen ads. A load gives an ad for any ad unit id, empty included, and fails with no fill while the system
// property ads.nofill is true (see AdRequest). Showing an ad reports "showed" and then "dismissed" at once, on the
// main thread.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenContentCallback = callback; }

    /** Delivers the load result on the main thread, as the SDK does. */
    protected static <T extends FullScreenAd> void deliver(Context context, String adUnitId, AdLoadCallback<T> callback, T ad) {
        LoadAdError error = AdRequest.check();
        MAIN.post(() -> {
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(ad);
        });
    }

    /** Shows the blank ad, which closes at once; an ad shows only once. Runs {@code onShown} between. */
    protected void showNow(Activity activity, Runnable onShown) {
        MAIN.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (shown || activity == null || activity.isFinishing()) {
                if (callback != null) callback.onAdFailedToShowFullScreenContent(
                        new AdError(shown ? 1 : 0, shown ? "The ad has already been shown." : "The activity is gone.", AdRequest.ERROR_DOMAIN));
                return;
            }
            shown = true;
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (onShown != null) onShown.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
