/*
 * Suspends the caller while AdManager2.requestAd works with the owner's flowState and
 * lifecycleOwner, and resumes with its result.
 */
package app.ads

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RewardAwaitLambda(
    private val owner: AdManager2
) {
    suspend fun invoke(): Any? {
        // requestAd may return a value at once or signal suspension and resume the continuation
        // later.
        return suspendCoroutineUninterceptedOrReturn { AdManager2.requestAd(owner, owner.flowState, owner.lifecycleOwner, it) }
    }
}
