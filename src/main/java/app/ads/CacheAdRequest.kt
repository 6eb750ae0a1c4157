/*
 * Wraps the callback-based load of a rewarded ad in a suspending call that returns the loaded ad,
 * or null when loading fails.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Loads one rewarded ad; null when the load fails.
 */
object CacheAdRequest {
    const val REWARDED_AD_UNIT_ID = ""

    /**
     * The coroutine stays suspended until one of the two callbacks runs, so callers check for null
     * rather than catching an error.
     */
    suspend fun loadRewardAd(context: Context): RewardedAd? = suspendCoroutine { continuation ->
        RewardedAd.load(context, REWARDED_AD_UNIT_ID, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) = continuation.resume(ad)

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = continuation.resume(null)
        })
    }
}
