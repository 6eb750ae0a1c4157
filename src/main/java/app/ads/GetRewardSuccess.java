package app.ads;

import com.google.android.gms.internal.ads.yc_2;

public final /* data */ class GetRewardSuccess implements RewardAction {
    public final yc_2 reward;

    public GetRewardSuccess(yc_2 reward) {
        gb.j.e(reward, "reward");
        this.reward = reward;
    }

    @Override // app.ads.Action
    public final RewardAdState reduce(RewardAdState rewardAdState) {
        return com.bumptech.glide.d_2.N(this, rewardAdState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetRewardSuccess)) {
            return false;
        }
        yc_2 reward = ((GetRewardSuccess) obj).reward;
        return gb.j.a(this.reward, reward);
    }

    public final int hashCode() {
        return this.reward.hashCode();
    }

    public final String toString() {
        return "GetRewardSuccess(reward=" + this.reward + ")";
    }
}
