// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial.InterstitialAd), which is not served:
// a blank ad that shows and closes at once (see FullScreenAd).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        deliver(context, adUnitId, callback, new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        showNow(activity, null);
    }
}
