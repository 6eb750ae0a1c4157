/*
 * Ad-loaded action carrying a RewardedAd, and reduce defers to RewardReducer.reduceAd.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final /* data */ class AdSuccess implements AdAction {
    public final RewardedAd ad;

    public AdSuccess(RewardedAd rewardedAd) {
        this.ad = rewardedAd;
    }

    @Override // app.ads.Action
    public final RewardAdState reduce(RewardAdState rewardAdState) {
        return RewardReducer.reduceAd(this, rewardAdState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSuccess)) {
            return false;
        }
        AdSuccess adSuccess = (AdSuccess) obj;
        // Equality and hash both come from the ad alone, so two successes holding equal ads are
        // equal actions.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.ad, adSuccess.ad);
    }

    public final int hashCode() {
        return this.ad.hashCode();
    }

    public final String toString() {
        return "Success(ad=" + this.ad + ")";
    }
}
