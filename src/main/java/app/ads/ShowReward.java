/*
 * Event carrying a RewardedAd to show, sent on adFlow by RewardActionCollector. It does not
 * implement Action, so it is never folded into RewardAdState.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class ShowReward {
    public final RewardedAd reward;

    public ShowReward(RewardedAd reward) {
        // A null reward throws here, so hashCode never calls hashCode on null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward, "reward");
        this.reward = reward;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowReward)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.reward, ((ShowReward) obj).reward);
    }

    public final int hashCode() {
        return this.reward.hashCode();
    }

    public final String toString() {
        return "ShowReward(reward=" + this.reward + ")";
    }
}
