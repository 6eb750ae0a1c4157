/*
 * Tries banner ad unit IDs one after another until one loads, then puts the resulting AdView into
 * the view's ad container and shows the content instead of the loading area. Each attempt runs a
 * BannerAdFetcher on the main dispatcher, with the current unitId as its ad unit. Only the final
 * result is acted on: Success shows the ad, Failed hides both areas, and any other result leaves
 * the view untouched.
 */
package ads.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.Failed
import app.ads.Idle
import app.ads.LoadAdResult
import app.ads.Success
import com.dalriro.ads.widget.BannerAdsView2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAdLoader(
    private val unitIds: List<String>,
    private val view: BannerAdsView2,
    private val context: Context,
    private val adSize: AdSize,
    private val adUnitId: String,
    private val timeoutMillis: Long,
) {
    suspend fun load() {
        // Starting as Idle means an empty unitIds list skips both branches below.
        val loadResult = Ref.ObjectRef<LoadAdResult>().apply { element = Idle.INSTANCE }

        // Tries each unit ID in turn until one loads, waiting between attempts.
        for ((index, unitId) in unitIds.withIndex()) {
            loadResult.element =
                withContext(Dispatchers.Main) {
                    BannerAdFetcher(context, adUnitId, unitId, adSize).fetch()
                }

            if (loadResult.element is Success) break

            val isLastUnit = index == unitIds.size - 1
            // With three IDs where the first two fail, the loader waits timeoutMillis twice; it
            // never waits after the last attempt.
            if (!isLastUnit) delay(timeoutMillis)
        }

        val listener: LoadAdResult = loadResult.element
        if (listener is Success) {
            val adView = listener.ad as AdView
            // -1 marks an unassigned ID; once one is generated it stays on the view, so later
            // loads give their AdView the same ID.
            if (view.alertViewId == -1) {
                view.alertViewId = View.generateViewId()
            }
            adView.id = view.alertViewId
            adView.tag = "BannerAdView"

            with(view.binding) {
                val container = adContainer as FrameLayout
                // Removes the banner placed by an earlier load, found by the shared tag, so
                // repeated loads replace it rather than stacking.
                container.removeView(container.findViewWithTag("BannerAdView"))
                container.addView(adView)

                with(adView) {
                    val topMargin = resources.getDimensionPixelSize(2131165310)
                    val topParams = layoutParams as ViewGroup.MarginLayoutParams
                    topParams.topMargin = topMargin
                    layoutParams = topParams

                    val bottomMargin = resources.getDimensionPixelSize(2131165310)
                    val bottomParams = layoutParams as ViewGroup.MarginLayoutParams
                    bottomParams.bottomMargin = bottomMargin
                    layoutParams = bottomParams

                    val params = layoutParams as FrameLayout.LayoutParams
                    params.gravity = 17
                    layoutParams = params
                }

                // The content is shown and the loading area hidden only after the ad is attached.
                contentView.visibility = View.VISIBLE
                loadingContainer.visibility = View.GONE
            }
        } else if (listener is Failed) {
            view.binding.loadingContainer.visibility = View.GONE
            view.binding.contentView.visibility = View.GONE
        }
    }
}
