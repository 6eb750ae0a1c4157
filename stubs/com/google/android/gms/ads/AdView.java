// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdView), which is not served: a blank view of the
// ad size. Loading succeeds (on the main thread) for any ad unit id, empty included; it fails with no fill while
// the system property ads.nofill is true (see AdRequest).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId = "";
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;
    private boolean paused;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public AdListener getAdListener() { return adListener; }

    public void loadAd(AdRequest request) {
        LoadAdError error = AdRequest.check();
        if (error == null && adSize == null) {
            error = new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad size is not set.", AdRequest.ERROR_DOMAIN);
        }
        if (error == null) {
            setMinimumWidth(adSize.getWidthInPixels(getContext()));
            setMinimumHeight(adSize.getHeightInPixels(getContext()));
        }
        LoadAdError result = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || adListener == null) return;
            if (result != null) adListener.onAdFailedToLoad(result);
            else adListener.onAdLoaded();
        });
    }

    public void pause() { paused = true; }

    public void resume() { paused = false; }

    public boolean isPaused() { return paused; }

    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
