package app.ads

import adclient.AdRequestOptions
import adclient.AdRequestParams
import adclient.AdRequestParcels
import adclient.ClientConfig
import adloader.LoaderBuilder
import adstate.Result
import adstate.Success
import adtasks.LoaderRunnable
import adutil.ClientExecutors
import adutil.ClientLogger
import android.content.Context
import android.os.RemoteException
import app.delegate.reorderList
import callbacks.ContinuationListener
import com.google.android.gms.internal.ads.K7_2
import com.google.android.gms.internal.ads.m7_2
import config.BuildFlags
import kotlinx.coroutines.delay
import kotlin.coroutines.suspendCoroutine

object AdLoader {
    @JvmField
    val adUnitIds = "".split("|")

    @JvmStatic
    suspend fun loadAd(context: Context, adUnitId: String): Result {
        // Both listeners share this continuation, and it may resume only once; a second resume
        // throws IllegalStateException.
        return suspendCoroutine { continuation ->
            val builder = LoaderBuilder(context, adUnitId).apply {
                withLoadedListener(ContinuationListener(continuation, 6))
                withAdListener(AdLoadListener(continuation))
            }.build()
            val requestBuilder = AdRequestOptions().apply {
                testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }
            val adRequest = AdRequestParams(requestBuilder)
            val adLoader = builder.context
            m7_2.a(adLoader)
            if (K7_2.c.p() as Boolean &&
                ClientConfig.instance.flags.get(m7_2.Na) as Boolean
            ) {
                // When both flags are true, the load runs on the background executor. Otherwise it
                // is requested directly on the calling thread.
                ClientExecutors.background.execute(LoaderRunnable(builder, 22, adRequest))
            } else {
                try {
                    builder.service.loadAd(AdRequestParcels.from(adLoader, adRequest))
                } catch (e: RemoteException) {
                    // The failure is only logged here; nothing in this block resumes the
                    // continuation.
                    ClientLogger.error("Failed to load ad.", e)
                }
            }
        }
    }

    /**
     * Tries units one at a time and returns the first Success. If none succeeds, it returns the
     * last unit's result.
     */
    suspend fun loadAds(context: Context, intervalMillis: Long): Any? {
        val units = if (BuildFlags.DEBUG) adUnitIds else reorderList(adUnitIds.toMutableList())
        var result: Any? = null
        for ((index, unit) in units.withIndex()) {
            result = loadAd(context, unit)
            if (result is Success) return result
            // Waits only between attempts, never after the last unit.
            if (index < units.size - 1) delay(intervalMillis)
        }
        return result!!
    }
}
