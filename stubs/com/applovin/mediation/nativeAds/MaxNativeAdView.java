// Stand-in for AppLovin MAX's native ad view (an ad service, not rebuilt). b is the shrunk name of the
// hand-off of a click on a native ad's view to the ad, which ClickDispatcher kind 2 calls; with no
// AppLovin ad loaded in this app, the click goes nowhere.
package com.applovin.mediation.nativeAds;

import android.view.View;

public final class MaxNativeAdView {
    private MaxNativeAdView() {
    }

    public static void b(MaxNativeAd ad, View view) {
    }
}
