/*
 * Collects sourceFlow with collectLatest and gives each value to a RewardAdCollector that holds
 * the continuation and scope, so a newer value cancels the handling of the previous one.
 */
package app.ads

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CollectRewardLambda(
    private val sourceFlow: Flow<Any?>,
    private val listener: CancellableContinuation<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        sourceFlow.collectLatest(RewardAdCollector(listener, coroutineScope, null) as suspend (Any?) -> Unit)
    }
}
