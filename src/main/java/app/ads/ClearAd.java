/*
 * Action that empties the ad slot. reduce returns a state with no ad, not loading and with no
 * error.
 */
package app.ads;

public final class ClearAd implements Action {
    public static final ClearAd INSTANCE = new ClearAd();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearAd)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1633025549;
    }

    public final String toString() {
        return "ClearAd";
    }

    @Override // app.ads.Action
    public final RewardAdState reduce(RewardAdState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Mask 24 is 16 plus 8, so loadTime and errorCode carry over from state. rewardAd becomes
        // null and both flags become false.
        return RewardAdState.copy(state, null, false, false, 0, 0L, 24);
    }
}
