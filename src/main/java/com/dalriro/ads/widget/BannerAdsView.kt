/*
 * Forwards host callbacks to a BannerView child found by view id 0: b pauses it, e resumes it, and
 * onDestroy and window detachment destroy it.
 */
package com.dalriro.ads.widget

import util.ActivityResolver
import android.widget.FrameLayout
import androidx.lifecycle.F_2
import androidx.lifecycle.l_2
import activity.HostActivity
import banner.BannerSize
import banner.BannerView
import banner.BaseBannerView

class BannerAdsView protected constructor(

) : FrameLayout(null), l_2 {

    private val adSizeValue: BannerSize
        get() {
            throw NullPointerException()
        }

    override fun b(owner: F_2) {
        // If no child has id 0, the lookup returns null and the safe call skips the pause; the
        // other callbacks behave the same way.
        val bannerAdView: BaseBannerView? = findViewById<BannerView>(0)
        bannerAdView?.pause()
    }
    override fun e(owner: F_2) {
        val bannerAdView: BaseBannerView? = findViewById<BannerView>(0)
        bannerAdView?.resume()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    override fun onDestroy(owner: F_2) {
        findViewById<BannerView>(0)?.destroy()
    }

    // Releases the banner and stops observing the hosting activity's lifecycle.
    override fun onDetachedFromWindow() {
        findViewById<BannerView>(0)?.destroy()
        val myActivity = ActivityResolver.findActivity(context)
        // A context that doesn't resolve to a HostActivity yields null here, so the b call below
        // is skipped.
        val lifecycle = (myActivity as? HostActivity)?.lifecycleRegistry
        lifecycle?.b(this)
        super.onDetachedFromWindow()
    }

}
