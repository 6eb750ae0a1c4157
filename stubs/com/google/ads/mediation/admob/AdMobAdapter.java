// Stand-in for the Google Mobile Ads AdMob adapter class (com.google.ads.mediation.admob.AdMobAdapter), which is
// not served; it only names the network whose extras an AdRequest carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
