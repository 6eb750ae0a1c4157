package app.ads

/**
 * How each reward-ad action changes the RewardAdState.
 */
object RewardReducer {
    /** Loading the rewarded ad: loading, then the ad (with its load time) or an error. */
    @JvmStatic
    fun reduceAd(action: AdAction, state: RewardAdState): RewardAdState = when (action) {
        is AdLoading -> RewardAdState(state.rewardAd, true, false, state.errorCode, state.loadTime)
        is AdSuccess -> RewardAdState(action.ad, false, false, -1, System.currentTimeMillis())
        else -> RewardAdState(null, false, true, -1, state.loadTime)
    }

    /** Handing the ad out to be shown: once given out it is no longer held. */
    @JvmStatic
    fun reduceReward(action: RewardAction, state: RewardAdState): RewardAdState = when (action) {
        is GetRewardSuccess -> RewardAdState(null, false, false, state.errorCode, state.loadTime)
        else -> state
    }
}
