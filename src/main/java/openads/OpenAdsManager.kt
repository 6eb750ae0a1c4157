package openads

import android.content.Context
import android.util.Log
import app.ads.AdConfigRepository
import app.ads.InterstitialAdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Keeps one app-open ad loaded; ShowOpenAdLambda shows it when the app comes to the front.
 */
class OpenAdsManager(
    val interstitialAdsManager: InterstitialAdLoader,
    val adConfigRepository: AdConfigRepository
) {
    val adUnitId = ""
    @JvmField var appOpenAd: AppOpenAd? = null
    var isLoadingAd = false
    @JvmField var isShowingAd = false
    // When the ad was loaded, and when the last one was closed (ms).
    var loadTime = 0L
    @JvmField var lastShowTime = 0L

    fun initialize(context: Context) {
        loadAd(context)
    }

    /**
     * Loads an ad unless one is loading or already loaded.
     */
    fun loadAd(context: Context) {
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isLoadingAd = false
                loadTime = Date().time
                Log.d("OpenAdsManager", "onAdLoaded.")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoadingAd = false
                Log.d("OpenAdsManager", "onAdFailedToLoad: " + loadAdError.message)
            }
        })
    }
}
