/*
 * Ad-load failure action with no fields. reduce defers to RewardReducer.reduceAd, and every
 * AdFailed equals every other. The hash is always -1 and the text never changes.
 */
package app.ads;

public final /* data */ class AdFailed implements AdAction {

    @Override // app.ads.Action
    public final RewardAdState reduce(RewardAdState rewardAdState) {
        return RewardReducer.reduceAd(this, rewardAdState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdFailed)) {
            return false;
        }
        ((AdFailed) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(-1);
    }

    public final String toString() {
        return "Failed(errCode=-1)";
    }
}
