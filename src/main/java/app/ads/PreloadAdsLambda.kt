/*
 * A flow-builder body that runs the same unit-by-unit loop as AdLoader.loadAds but emits its
 * outcome instead of returning it. The first Success is emitted. If every unit fails, the last
 * result is emitted.
 */
package app.ads

import android.content.Context
import com.ym.mobile.common.helper.Result.Success
import kotlin.coroutines.Continuation
import app.delegate.reorderList
import config.BuildFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PreloadAdsLambda(
    private val context: Context,
    private val intervalMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        val units = if (BuildFlags.DEBUG) AdLoader.adUnitIds else reorderList(AdLoader.adUnitIds.toMutableList())
        var result: Any? = null
        for ((index, unit) in units.withIndex()) {
            result = AdLoader.loadAd(context, unit)
            if (result is Success<*>) {
                flowCollector.emit(result)
                // Returning right after the emit means one collection emits exactly one value.
                return
            }
            // Skipping the delay after the final unit lets the failure result be emitted without a
            // trailing wait.
            if (index < units.size - 1) {
                delay(intervalMillis)
            }
        }
        flowCollector.emit(result!!)
    }
}
