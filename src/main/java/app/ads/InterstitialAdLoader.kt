/*
 * Loads interstitial ads in the background and shows the most recently loaded one on request.
 * updateQueryParts pushes a list of ad unit ids into events. loadResultFlow runs
 * loadAdsSequentially on the newest list, and the collector launched in init copies each result
 * into loadState. showInterstitialAd reads only loadState: it shows a Success ad, reports false
 * otherwise, and requests a new load when the state is Failed or an hour old.
 */
package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import app.delegate.reorderList
import com.google.android.gms.ads.interstitial.InterstitialAd
import config.AdFlags
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class InterstitialAdLoader(
    val context: Context,
    val adSettingRepository: AdConfigRepository
) {
    val queryParts = "".split("|")
    var cacheTimeoutMillis = 20 * 1000L
    @JvmField var lastCheckTime = -1L
    @JvmField var loadPending = false
    @JvmField var lastLoadTime = 0L

    // Ad unit ids for which a new load is requested
    val events = MutableSharedFlow<List<String>>(1, 1, BufferOverflow.DROP_LATEST)

    /**
     * transformLatest cancels a sequential load still running when a newer id list arrives.
     * stateIn with Eagerly starts collecting in GlobalScope at construction and holds Idle until
     * the first result.
     */
    val loadResultFlow: StateFlow<LoadAdResult> =
        events
            .transformLatest { adUnitIds ->
                loadAdsSequentially(this@InterstitialAdLoader, adUnitIds, context, this)
            }
            .stateIn(GlobalScope, SharingStarted.Eagerly, Idle.INSTANCE)

    @JvmField var loadState: LoadAdResult = Idle.INSTANCE

    /**
     * loadState mirrors every emission of loadResultFlow, so a local reset to Idle is overwritten
     * by the next result. StateUpdateLambda also records in lastCheckTime when it arrived.
     */
    init {
        GlobalScope.launch {
            collectLoadResults(this@InterstitialAdLoader)
        }
    }

    fun updateQueryParts() {
        // Unless AdFlags.keepAdUnitOrder is set, the ids are copied and rearranged before each
        // request.
        val newQuery = if (!AdFlags.keepAdUnitOrder) reorderList(queryParts.toMutableList()) else queryParts
        // tryEmit never suspends. With DROP_LATEST, a request that arrives while the buffer is
        // full is dropped, and the return value is ignored.
        events.tryEmit(newQuery)
    }

    fun showInterstitialAd(
        activity: ComponentActivity,
        showProgress: Boolean,
        isRemoveAd: Boolean,
        ad: ((Boolean) -> Unit)?
    ) {

        if (AdFlags.isPremium && !isRemoveAd) {
            ad?.invoke(false)
            return
        }


        if (loadState is Success && System.currentTimeMillis() - lastCheckTime >= TimeUnit.HOURS.toMillis(
                1
            )
        ) {
            // Đã quá 1 giờ kể từ lần cuối kiểm tra SUCCESS
            loadState = Idle.INSTANCE
            updateQueryParts()
            ad?.invoke(false)
            return
        }

        when (val result = loadState) {
            is Success -> {
                // An ad is not shown within cacheTimeoutMillis of lastLoadTime: if lastLoadTime
                // was 12 s ago, 12000 <= 20000, so the caller gets false.
                if (System.currentTimeMillis() - lastLoadTime <= cacheTimeoutMillis) {
                    ad?.invoke(false)
                    return
                }

                val interstitialAd = result.ad as InterstitialAd
                interstitialAd.fullScreenContentCallback = FullScreenCallback(ad, this)
                if (showProgress) {
                    val loadingDialog = LoadingDialog(activity)
                    loadingDialog.show()
                    // With showProgress, the dialog stays up for 300 ms on the main looper before
                    // it is dismissed and the ad is shown.
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadingDialog.dialog.dismiss()
                        interstitialAd.show(activity)
                    }, 300L)
                } else {
                    interstitialAd.show(activity)
                }
            }

            is Failed -> {
                // A failed load reports false and requests a fresh load, while Idle and any other
                // state below only report false.
                ad?.invoke(false)
                updateQueryParts()
            }

            else -> {
                ad?.invoke(false)
            }
        }
    }



}
