/*
 * Ad-loading action shared through INSTANCE, and reduce defers to RewardReducer.reduceAd. equals
 * checks only the type, so any AdLoading equals INSTANCE, which fits the constant hash.
 */
package app.ads;

public final class AdLoading implements AdAction {
    public static final AdLoading INSTANCE = new AdLoading();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdLoading)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1062502845;
    }

    public final String toString() {
        return "Loading";
    }

    @Override // app.ads.Action
    public final RewardAdState reduce(RewardAdState rewardAdState) {
        return RewardReducer.reduceAd(this, rewardAdState);
    }
}
