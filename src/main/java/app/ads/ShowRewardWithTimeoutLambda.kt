/*
 * A flow-builder body for a rewarded ad. It emits GetRewardLoading, then waits up to 15 seconds
 * for RewardAwaitLambda. It emits GetRewardSuccess with the RewardedAd, or GetRewardFailed when
 * time runs out.
 */
package app.ads

import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class ShowRewardWithTimeoutLambda(
    private val owner: AdManager2
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        flowCollector.emit(GetRewardLoading.INSTANCE)
        // Only the timeout is caught, so other exceptions from the wait or the cast reach the
        // collector.
        try {
            withTimeout(15000L) {
                RewardAwaitLambda(owner).invoke()
            }.let { result ->
                flowCollector.emit(GetRewardSuccess(result as RewardedAd))
            }
        } catch (e: TimeoutCancellationException) {
            flowCollector.emit(GetRewardFailed.INSTANCE)
        }
    }
}
