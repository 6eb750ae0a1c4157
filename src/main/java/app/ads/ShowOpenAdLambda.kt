/*
 * After a 200 ms wait, shows the app-open ad on the activity if the app ads manager reports ready.
 * The open-ad manager must also not be showing an ad and must hold one loaded under four hours
 * ago. Enough time must have passed since the last show, and no interstitial load may be pending.
 * Otherwise the reason is logged, and a missing or stale ad starts a new load.
 */
package app.ads

import android.app.Activity
import android.util.Log
import com.altanix.keyboard.emoji.meme.App
import java.util.Date
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import openads.OpenAdIntervalLambda

class ShowOpenAdLambda(
    private val application: App,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        delay(200L)
        val appManager = application.appAdsManager
        if (appManager.readyStateView.value as Boolean) {
            application.openAdsManager.apply {
                val callback = OpenAdCallback()
                if (isShowingAd) {
                    Log.d("OpenAdsManager", "The app open ad is already showing.")
                } else if (appOpenAd != null && Date().time - loadTime < 4 * 3600000L) {
                    // The minimum gap comes from blocking the current thread on
                    // OpenAdIntervalLambda and converting its Number result to Int.
                    val interval = (runBlocking(EmptyCoroutineContext, OpenAdIntervalLambda(this, null)) as Number).toInt()
                    if (System.currentTimeMillis() - lastShowTime > interval) {
                        if (interstitialAdsManager.loadPending) {
                            Log.d("OpenAdsManager", "The interstitial ad is showing!")
                        } else {
                            val ad = appOpenAd
                            if (ad != null) {
                                ad.fullScreenContentCallback = FullScreenCallback(this, callback, activity)
                            }
                            // The flag is set before show, so a second call while this ad is up
                            // only logs.
                            isShowingAd = true
                            ad?.show(activity)
                        }
                    } else {
                        Log.d("OpenAdsManager", "The app open ad no enough time")
                    }
                } else {
                    Log.d("OpenAdsManager", "The app open ad is not ready yet.")
                    loadAd(activity)
                }
            }
        }
    }
}
