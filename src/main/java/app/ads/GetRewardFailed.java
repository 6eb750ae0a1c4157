/*
 * Reward-failed action shared through INSTANCE, and reduce defers to RewardReducer.reduceReward.
 * RewardActionCollector answers it with RewardFailed, then RewardFinished. Equality checks the
 * type only.
 */
package app.ads;

public final class GetRewardFailed implements RewardAction {
    public static final GetRewardFailed INSTANCE = new GetRewardFailed();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRewardFailed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1846544160;
    }

    public final String toString() {
        return "GetRewardFailed";
    }

    @Override // app.ads.Action
    public final RewardAdState reduce(RewardAdState rewardAdState) {
        return RewardReducer.reduceReward(this, rewardAdState);
    }
}
