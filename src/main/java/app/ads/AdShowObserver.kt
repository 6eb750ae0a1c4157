package app.ads

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Told when the user earned the reward of a shown rewarded ad: reports true, then drops the used
 * ad and asks for a new one. kind tells the callers apart; only kind 2 (loadAdWithTimeout) exists.
 */
class AdShowObserver(
    private val onResult: ((Boolean) -> Unit)?,
    private val kind: Int,
    private val viewModel: AdManager2
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        onResult?.invoke(true)
        viewModel.adRequests.tryEmit(StickerPackMarker)
        viewModel.adRequests.tryEmit(StickerPackMarkerSub)
    }
}
