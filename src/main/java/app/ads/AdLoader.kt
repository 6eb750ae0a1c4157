/*
 * Loads Google native ads by wrapping the callback-based AdLoader in a suspending call. loadAds
 * tries the ad units one at a time. It returns the first Success and waits intervalMillis between
 * failed attempts. If every unit fails, it returns the last unit's result.
 */
package app.ads

import android.content.Context
import app.delegate.reorderList
import app.listener.AdLoadListener
import callbacks.ContinuationListener
import com.google.android.gms.ads.AdLoader as LoaderBuilder
import com.google.android.gms.ads.AdRequest
import com.ym.mobile.common.helper.Result
import com.ym.mobile.common.helper.Result.Success
import config.BuildFlags
import kotlinx.coroutines.delay
import kotlin.coroutines.suspendCoroutine

object AdLoader {
    @JvmField
    val adUnitIds = "".split("|")

    @JvmStatic
    suspend fun loadAd(context: Context, adUnitId: String): Result<*> {
        // The coroutine stays suspended until a listener that was handed the continuation resumes
        // it, and the value it resumes with is returned.
        return suspendCoroutine { continuation ->
            val builder = LoaderBuilder.Builder(context, adUnitId).apply {
                forNativeAd(ContinuationListener(continuation, 6))
                withAdListener(AdLoadListener(null, 2, continuation))
            }.build()
            val requestBuilder = AdRequest.Builder().apply {
                addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
            }
            val adRequest = requestBuilder.build()
            builder.loadAd(adRequest)
        }
    }

    suspend fun loadAds(context: Context, intervalMillis: Long): Any? {
        // Debug builds try the units in their declared order, and other builds use the order that
        // reorderList produces.
        val units = if (BuildFlags.DEBUG) adUnitIds else reorderList(adUnitIds.toMutableList())
        var result: Any? = null
        for ((index, unit) in units.withIndex()) {
            result = loadAd(context, unit)
            if (result is Success<*>) return result
            // No wait follows the last unit, so three failing units cause two delays.
            if (index < units.size - 1) delay(intervalMillis)
        }
        return result!!
    }
}
