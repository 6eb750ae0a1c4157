/*
 * Loads a rewarded ad on the main thread as a flow of states: AdLoading first, then AdSuccess with
 * the ad, or AdFailed if none came back.
 */
package app.ads

import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<Any?>.rewardFlowCollector(
    viewModel: AdManager2
) {
    // Nothing is emitted when an ad is already held or a load is in progress.
    if (viewModel.flowState.value.rewardAd != null) return
    if (viewModel.flowState.value.isLoading) return

    emit(AdLoading.INSTANCE)
    val ad: RewardedAd? = withContext(Dispatchers.Main) {
        CacheAdRequest.loadRewardAd(viewModel.context)
    }

    if (ad != null) {
        emit(AdSuccess(ad))
    } else {
        emit(AdFailed())
    }
}

/**
 * rewardFlowCollector as a flow block; the continuation argument is not used.
 */
class RewardFlowCollector(
    private val viewModel: AdManager2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Delegates to the extension above.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.rewardFlowCollector(viewModel)
}
