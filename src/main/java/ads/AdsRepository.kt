package ads

import app.adconfig.NativeAdConfigFlow
import app.adconfig.NativeAdConfigRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import usecase.AdConfigLoader

/**
 * The theme tab's ads: count native ads for the list, and one native ad for the banner slot; both
 * wait for consent and emit Loading, then the result (null without consent).
 */
class AdsRepository(private val loader: AdConfigLoader) {
    fun loadNativeAds(count: Int): Flow<Any?> = NativeAdConfigRequest(loader)(flowOf(count))

    fun loadBannerAd(): Flow<Any?> = NativeAdConfigFlow(loader)(flowOf(Unit))
}
