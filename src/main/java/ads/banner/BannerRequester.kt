/*
 * Suspends on the view's ad config and returns its load delay.
 */
package ads.banner

import com.dalriro.ads.widget.BannerAdsView2

class BannerRequester(private val view: BannerAdsView2) {
    suspend fun load() = view.adConfig.getLoadDelay()
}
