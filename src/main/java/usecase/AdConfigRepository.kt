package usecase

import android.content.Context
import app.ads.AdLoader

/**
 * Native-ad source of the theme tab: fetch() loads one native ad, trying the ad units in turn, and
 * returns Result.Success(ad) or the last failure.
 */
class AdConfigRepository(val context: Context) {
    suspend fun fetch(): Any? = AdLoader.loadAds(context, 0L)
}
