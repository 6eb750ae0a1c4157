/*
 * Reward-loading action shared through INSTANCE, and reduce defers to RewardReducer.reduceReward.
 * RewardActionCollector answers it with RewardLoading alone, without RewardFinished. Equality
 * checks the type only.
 */
package app.ads;

public final class GetRewardLoading implements RewardAction {
    public static final GetRewardLoading INSTANCE = new GetRewardLoading();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRewardLoading)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -522771558;
    }

    public final String toString() {
        return "Loading";
    }

    @Override // app.ads.Action
    public final RewardAdState reduce(RewardAdState rewardAdState) {
        return RewardReducer.reduceReward(this, rewardAdState);
    }
}
