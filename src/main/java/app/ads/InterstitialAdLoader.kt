package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import ads.banner.LoadingDialog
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
import util.ListUtils

class InterstitialAdLoader(
    val context: Context,
    val adSettingRepository: AdConfigRepository
) {
    val queryParts = "".split("|")
    var cacheTimeoutMillis = 20 * 1000L
    var lastCheckTime = -1L
    var loadPending = false
    var lastLoadTime = 0L

    // Ad unit ids for which a new load is requested
    val events = MutableSharedFlow<List<String>>(1, 1, BufferOverflow.DROP_LATEST)

    /**
     * transformLatest cancels a load still running when a newer id list arrives. Eager sharing in
     * GlobalScope starts loading with no subscriber, and the state begins as Idle.
     */
    val loadResultFlow: StateFlow<LoadAdResult> =
        events
            .transformLatest { adUnitIds ->
                emit(adSettingRepository.loadInterstitialAd(context, adUnitIds))
            }
            .stateIn(GlobalScope, SharingStarted.Eagerly, LoadAdResult.Idle)

    var loadState: LoadAdResult = LoadAdResult.Idle

    /**
     * loadState mirrors every emission of loadResultFlow, so a local reset to Idle is overwritten
     * by the next result.
     */
    init {
        GlobalScope.launch {
            loadResultFlow.collect { loadState = it }
        }
    }

    fun updateQueryParts() {
        // Unless AdFlags.keepAdUnitOrder is set, the ids go through Ua.r_2.J0 and are rearranged
        // before each request.
        val newQuery = if (!AdFlags.keepAdUnitOrder) ListUtils.rearranged(Ua.r_2.J0(queryParts)) else queryParts
        // Buffer size 1 with DROP_LATEST: a request made while another is still buffered is
        // dropped.
        events.tryEmit(newQuery)
    }

    fun showInterstitialAd(
        activity: c.m_2,
        showProgress: Boolean,
        isRemoveAd: Boolean,
        ad: ((Boolean) -> Unit)?
    ) {

        // Premium users see no ad unless isRemoveAd is set, and the callback gets false.
        if (AdFlags.isPremium && !isRemoveAd) {
            ad?.invoke(false)
            return
        }


        // A Success counts as stale once an hour has passed since lastCheckTime. It is discarded
        // and a reload is requested instead of showing it.
        if (loadState is LoadAdResult.Success<*> && System.currentTimeMillis() - lastCheckTime >= TimeUnit.HOURS.toMillis(
                1
            )
        ) {
            // Đã quá 1 giờ kể từ lần cuối kiểm tra SUCCESS
            loadState = LoadAdResult.Idle
            updateQueryParts()
            ad?.invoke(false)
            return
        }

        when (val result = loadState) {
            is LoadAdResult.Success<*> -> {
                // No ad is shown within cacheTimeoutMillis (20 s) of lastLoadTime.
                if (System.currentTimeMillis() - lastLoadTime <= cacheTimeoutMillis) {
                    ad?.invoke(false)
                    return
                }

                val interstitialAd = result.ad as InterstitialAd
                interstitialAd.fullScreenContentCallback = FullScreenCallback(ad, this)
                if (showProgress) {
                    val loadingDialog = LoadingDialog(activity)
                    loadingDialog.showLoading()
                    // The loading dialog stays up for 300 ms on the main thread before the ad is
                    // shown.
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadingDialog.dismiss()
                        interstitialAd.show(activity)
                    }, 300L)
                } else {
                    interstitialAd.show(activity)
                }
            }

            is LoadAdResult.Failed -> {
                ad?.invoke(false)
                // A failed load is reported and a new load is requested.
                updateQueryParts()
            }

            else -> {
                // No ad is ready yet, and no new load is requested here.
                ad?.invoke(false)
            }
        }
    }



}
