package app.ads;

import com.google.android.gms.internal.ads.yc_2;

public final class ShowReward {
    public final yc_2 reward;

    public ShowReward(yc_2 reward) {
        gb.j.e(reward, "reward");
        this.reward = reward;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowReward)) {
            return false;
        }
        return gb.j.a(this.reward, ((ShowReward) obj).reward);
    }

    public final int hashCode() {
        return this.reward.hashCode();
    }

    public final String toString() {
        return "ShowReward(reward=" + this.reward + ")";
    }
}
