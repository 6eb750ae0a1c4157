/*
 * Turns the callback-based InterstitialAd.load into a suspend call; it resumes with whatever
 * result AdLoadCallback passes to the continuation.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.suspendCoroutine

suspend fun loadSingleAd(
    context: Context,
    adUnitId: String
): LoadAdResult = suspendCoroutine { continuation ->
    val request = AdRequest.Builder().build()
    InterstitialAd.load(
        context,
        adUnitId,
        request,
        AdLoadCallback(continuation)
    )
}
