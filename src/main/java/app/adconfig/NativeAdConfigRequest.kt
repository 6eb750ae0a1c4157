/*
 * Turns each requested ad count into a native ad load, gated by consent: zero gives an empty
 * success at once, and a false canRequestAd gives null.
 */
package app.adconfig

import android.util.Log
import consent.ConsentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import com.ym.mobile.common.helper.Result as Resource
import usecase.AdConfigLoader

class NativeAdConfigRequest(
    private val loader: AdConfigLoader
) {
    private val tag = "LoadNativeAdConfigUseCase"

    operator fun invoke(adCounts: Flow<Int>): Flow<Any?> {
        // flatMapLatest passes on only results for the newest count; with counts 3 then 5, the
        // 3-ad flow's results are dropped.
        return adCounts.flatMapLatest { count ->
            // No ads requested: emit an empty result right away
            if (count == 0) {
                flowOf(Resource.Success(emptyList<Any>()))
            } else {
                (loader.state as ConsentState).canRequestAd.flatMapLatest { canRequestAd ->
                    Log.d(tag, "canRequestAd=$canRequestAd")
                    if (!canRequestAd) {
                        flowOf(null)
                    } else {
                        // The count becomes NativeAdLoader's adFormat, which is handed to loadAds
                        // as its second argument.
                        NativeAdLoader(loader, count)()
                    }
                }
            }
        }
    }
}
