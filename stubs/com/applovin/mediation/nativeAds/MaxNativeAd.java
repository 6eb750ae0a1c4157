// Stand-in for AppLovin MAX's native ad (an ad service, not rebuilt; AppLovin is not among the
// project's libraries and the app loads no AppLovin ad). Only ClickDispatcher kind 2 names it.
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAd {
}
