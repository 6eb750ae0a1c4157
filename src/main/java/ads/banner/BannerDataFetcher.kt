/*
 * Suspends until the view's ad config data store, wrapped in DelayedFlow, yields its first value.
 */
package ads.banner

import app.ads.DelayedFlow
import com.dalriro.ads.widget.BannerAdsView2
import kotlinx.coroutines.flow.first

class BannerDataFetcher(private val view: BannerAdsView2) {
    suspend fun load(): Any? = DelayedFlow(view.adConfig.dataStore.data, 0).first()
}
