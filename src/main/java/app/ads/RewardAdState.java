/*
 * Immutable snapshot of the reward ad slot: the loaded ad if any, the loading and error flags, an
 * error code and a load time. Reducers make new snapshots through copy. equals and hashCode cover
 * all five fields, so a StateFlow holding this state skips a new value that equals the current
 * one.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardAdState {
    public final int errorCode;
    public final boolean isError;
    public final boolean isLoading;
    public final long loadTime;
    public final RewardedAd rewardAd;

    public RewardAdState(RewardedAd rewardAd, boolean isLoading, boolean isError, int errorCode, long loadTime) {
        this.rewardAd = rewardAd;
        this.isLoading = isLoading;
        this.isError = isError;
        this.errorCode = errorCode;
        this.loadTime = loadTime;
    }

    // Bits in mask select which values are taken from the given state; isLoading is always the argument.
    public static RewardAdState copy(RewardAdState rewardAdState, RewardedAd rewardAd, boolean isLoading, boolean isError, int errorCode, long loadTime, int mask) {
        // Example: mask 24 is 16 plus 8, so it keeps loadTime and errorCode and takes rewardAd and
        // isError from the arguments. A mask of 1 would keep the ad. Bit 2 is never tested.
        if ((mask & 1) != 0) {
            rewardAd = rewardAdState.rewardAd;
        }
        if ((mask & 4) != 0) {
            isError = rewardAdState.isError;
        }
        if ((mask & 8) != 0) {
            errorCode = rewardAdState.errorCode;
        }
        if ((mask & 16) != 0) {
            loadTime = rewardAdState.loadTime;
        }
        rewardAdState.getClass();
        return new RewardAdState(rewardAd, isLoading, isError, errorCode, loadTime);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardAdState)) {
            return false;
        }
        RewardAdState rewardAdState = (RewardAdState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.rewardAd, rewardAdState.rewardAd) && this.isLoading == rewardAdState.isLoading && this.isError == rewardAdState.isError && this.errorCode == rewardAdState.errorCode && this.loadTime == rewardAdState.loadTime;
    }

    public final int hashCode() {
        // Objects.hash boxes the same five fields that equals compares, so equal states get equal
        // hashes.
        return java.util.Objects.hash(this.rewardAd, this.isLoading, this.isError, this.errorCode, this.loadTime);
    }

    public final String toString() {
        return "RewardAdState(rewardAd=" + this.rewardAd + ", isLoading=" + this.isLoading + ", isError=" + this.isError + ", errorCode=" + this.errorCode + ", loadTime=" + this.loadTime + ")";
    }
}
