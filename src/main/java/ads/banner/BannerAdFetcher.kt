/*
 * Loads one banner ad and suspends until the AdLoadListener resumes the coroutine with a
 * LoadAdResult. fetch builds a fresh AdView, hands the listener the continuation and then sends
 * the request. When collapsible is non-empty, the request also carries an AdMob extras bundle
 * holding that value.
 */
package ads.banner

import android.content.Context
import android.os.Bundle
import app.ads.LoadAdResult
import app.listener.AdLoadListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

class BannerAdFetcher(
    private val context: Context,
    private val collapsible: String,
    private val adUnitId: String,
    private val adSize: AdSize,
) {
    suspend fun fetch(): LoadAdResult =
        suspendCoroutine { cont ->
            val adView = AdView(context)
            adView.setAdUnitId(adUnitId)
            adView.setAdSize(adSize)
            // Only the listener holds the continuation, so it alone decides when fetch returns; if
            // it never resumes, fetch stays suspended.
            adView.setAdListener(AdLoadListener(adView, 1, cont))

            val request =
                if (collapsible.isNotEmpty()) {
                    val extras =
                        Bundle().apply {
                            putString("collapsible", collapsible)
                            // A new random UUID is made on each call, so every fetch sends a
                            // distinct request ID.
                            putString("collapsible_request_id", UUID.randomUUID().toString())
                        }
                    val builder = AdRequest.Builder()
                    builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    builder.build()
                } else {
                    AdRequest.Builder().build()
                }

            adView.loadAd(request)
        }
}
