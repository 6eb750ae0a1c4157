/*
 * Re-runs the ad config fetch each time refresh emits, gated on the consent state's canRequestAd
 * flow.
 */
package app.adconfig

import android.util.Log
import consent.ConsentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import usecase.AdConfigLoader

class NativeAdConfigFlow(
    private val loader: AdConfigLoader
) {
    private val tag = "LoadNativeAdConfigUseCase"

    operator fun invoke(refresh: Flow<Unit>): Flow<Any?> {
        // flatMapLatest stops the previous inner flow when refresh or canRequestAd emits again, so
        // only the newest pass reaches collectors; a false value yields one null.
        return refresh.flatMapLatest {
            (loader.state as ConsentState).canRequestAd.flatMapLatest { canRequestAd ->
                Log.d(tag, "canRequestAd=$canRequestAd")
                if (!canRequestAd) {
                    flowOf(null)
                } else {
                    AdConfigFetcher(loader)()
                }
            }
        }
    }
}
