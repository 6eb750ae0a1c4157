/*
 * Reward-ready action carrying a RewardedAd, and reduce defers to RewardReducer.reduceReward.
 * RewardActionCollector passes the ad on as ShowReward, followed by RewardFinished.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final /* data */ class GetRewardSuccess implements RewardAction {
    public final RewardedAd reward;

    public GetRewardSuccess(RewardedAd reward) {
        // A null reward throws here at construction. That keeps hashCode, which calls
        // reward.hashCode(), from ever meeting null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward, "reward");
        this.reward = reward;
    }

    @Override // app.ads.Action
    public final RewardAdState reduce(RewardAdState rewardAdState) {
        return RewardReducer.reduceReward(this, rewardAdState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRewardSuccess)) {
            return false;
        }
        RewardedAd reward = ((GetRewardSuccess) obj).reward;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.reward, reward);
    }

    public final int hashCode() {
        return this.reward.hashCode();
    }

    public final String toString() {
        return "GetRewardSuccess(reward=" + this.reward + ")";
    }
}
