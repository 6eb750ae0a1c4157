package app.ads

import com.google.android.gms.internal.ads.yc_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun FlowCollector<Any?>.rewardFlowCollector(
    viewModel: AdManager2
) {
    // Skips loading while an ad is already held or a load is in progress.
    if (viewModel.rewardFlow.value.rewardAd != null) return
    if (viewModel.rewardFlow.value.isLoading) return

    emit(AdLoading)
    // The load runs on the main dispatcher; a null result emits AdFailed.
    val ad: yc_2? = withContext(Dispatchers.Main) {
        CacheAdRequest.loadRewardAd(viewModel.context)
    }

    if (ad != null) {
        emit(AdSuccess(ad))
    } else {
        emit(AdFailed())
    }
}
