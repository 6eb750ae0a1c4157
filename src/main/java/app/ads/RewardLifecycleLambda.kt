/*
 * Works like RewardAwaitLambda but passes the lifecycleScope of the given lifecycleOwner instead
 * of the owner's stored lifecycleOwner.
 */
package app.ads

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RewardLifecycleLambda(
    private val owner: AdManager2,
    private val lifecycleOwner: LifecycleOwner
) {
    suspend operator fun invoke(): Any? {
        return suspendCoroutineUninterceptedOrReturn { AdManager2.requestAd(owner, owner.flowState, lifecycleOwner.lifecycleScope, it) }
    }
}
