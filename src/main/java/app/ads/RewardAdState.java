package app.ads;

import com.google.android.gms.internal.ads.yc_2;
import app.strings.HashUtil2;
import app.hashing.HashUtil;

public final class RewardAdState {
    public final int errorCode;
    public final boolean isError;
    public final boolean isLoading;
    public final long loadTime;
    public final yc_2 rewardAd;

    public RewardAdState(yc_2 rewardAd, boolean isLoading, boolean isError, int errorCode, long loadTime) {
        this.rewardAd = rewardAd;
        this.isLoading = isLoading;
        this.isError = isError;
        this.errorCode = errorCode;
        this.loadTime = loadTime;
    }

    // Bits in mask select which values are taken from the given state; isLoading is always the argument.
    public static RewardAdState copy(RewardAdState rewardAdState, yc_2 rewardAd, boolean isLoading, boolean isError, int errorCode, long loadTime, int mask) {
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
        return gb.j.a(this.rewardAd, rewardAdState.rewardAd) && this.isLoading == rewardAdState.isLoading && this.isError == rewardAdState.isError && this.errorCode == rewardAdState.errorCode && this.loadTime == rewardAdState.loadTime;
    }

    public final int hashCode() {
        yc_2 rewardAd = this.rewardAd;
        return Long.hashCode(this.loadTime) + HashUtil2.addInt(this.errorCode, HashUtil.addBoolean(HashUtil.addBoolean((rewardAd == null ? 0 : rewardAd.hashCode()) * 31, 31, this.isLoading), 31, this.isError), 31);
    }

    public final String toString() {
        return "RewardAdState(rewardAd=" + this.rewardAd + ", isLoading=" + this.isLoading + ", isError=" + this.isError + ", errorCode=" + this.errorCode + ", loadTime=" + this.loadTime + ")";
    }
}
