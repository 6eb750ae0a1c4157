package app.ads;

import com.google.android.gms.internal.ads.yc_2;

public final /* data */ class AdSuccess implements AdAction {
    public final yc_2 ad;

    public AdSuccess(yc_2 rewardedAd) {
        this.ad = rewardedAd;
    }

    @Override // app.ads.Action
    public final RewardAdState reduce(RewardAdState rewardAdState) {
        return com.bumptech.glide.c_2.t(this, rewardAdState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSuccess)) {
            return false;
        }
        AdSuccess adSuccess = (AdSuccess) obj;
        return gb.j.a(this.ad, adSuccess.ad);
    }

    public final int hashCode() {
        return this.ad.hashCode();
    }

    public final String toString() {
        return "Success(ad=" + this.ad + ")";
    }
}
