/*
 * Tries interstitial ad units in list order, emitting the first Success and stopping, or the last
 * Failed once every unit has failed.
 */
package app.ads

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun loadAdsSequentially(
    viewModel: InterstitialAdLoader,
    units: List<String>,
    appContext: Context,
    collector: FlowCollector<LoadAdResult>
) {
    val delayMillis = viewModel.adSettingRepository.getLoadDelay()
    val failureHolder = Ref.ObjectRef<Failed>()

    units.forEachIndexed { index, unit ->
        val result: LoadAdResult = withContext(Dispatchers.Main) {
            loadSingleAd(appContext, unit)
        }
        if (result is Success) {
            collector.emit(result)
            return
        }
        failureHolder.element = result as Failed
        // No delay follows the last unit, so three units wait at most twice.
        if (index < units.size - 1) {
            delay(delayMillis)
        }
    }

    // With an empty units list the holder stays null and !! throws.
    collector.emit(failureHolder.element!!)
}
