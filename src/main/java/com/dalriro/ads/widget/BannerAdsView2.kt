/*
 * Hosts a banner ad inside a FrameLayout, sized and labelled from XML attributes and remote ad
 * configuration, and drives its loading and lifecycle. The constructor reads the attributes,
 * blocks once to learn whether the ad alert shows, inflates the layout, reserves a minimum height
 * and then starts a load either at once or on first attach. Loading goes through loadAds, which
 * hands the chosen units, size, anchor and refresh delay to BannerAdLoader on the view tree's
 * lifecycle scope. The view also observes the hosting AppCompatActivity's lifecycle to resume,
 * pause and destroy the AdView found under alertViewId, and stops observing on detach.
 */
package com.dalriro.ads.widget

import app.ads.AdAttrs
import app.ads.AdConfigRepository
import F4.BannerAdsViewBinding
import H4.AdEntryPoint
import Ha.findActivity
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import M4.AlertPosition
import N4.AnalyticsEntryPoint
import ads.banner.BannerAdLoader
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsHolder
import bd.AdUnitSettings
import com.altanix.keyboard.emoji.meme.R
import dagger.hilt.android.EntryPointAccessors
import f6.splitAdUnits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BannerAdsView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): FrameLayout(context, attrs), DefaultLifecycleObserver {

    private var alertPosition: AlertPosition = AlertPosition.Bottom
    var alertViewId: Int = View.NO_ID
    /**
     * Set only from the attribute: it is null unless the attribute names MEDIUM_RECTANGLE, and
     * adSizeValue then falls back to the standard banner.
     */
    private val adSize: AdSize?
    private val adSizeValue: AdSize by lazy { adSize ?: AdSize.BANNER }
    val binding: BannerAdsViewBinding
    private val adUnitParts = "".split("|")
    private var specificAdUnit: String = ""
    private var showAlert: Boolean = true
    private var collapsibleAnchor: String = ""
    val adConfig: AdConfigRepository =
        EntryPointAccessors.fromApplication(getContext(), AdEntryPoint::class.java).adConfigRepository()
    private val analytics: AnalyticsHolder =
        EntryPointAccessors.fromApplication(getContext(), AnalyticsEntryPoint::class.java).analyticsHolder()

    init {
        val ta = context.obtainStyledAttributes(attrs, AdAttrs.ads)
        // Attribute index 0 is matched as a string, so any value other than "MEDIUM_RECTANGLE", or
        // no value at all, leaves the size null.
        adSize = when (ta.getString(0)) {
            "MEDIUM_RECTANGLE" -> AdSize.MEDIUM_RECTANGLE
            else -> null
        }
        // Integer attribute 1 defaults to 1 and is compared with each AlertPosition value. A
        // number that matches none falls back to Bottom.
        val alertPosInt = ta.getInteger(1, 1)
        alertPosition = AlertPosition.entries.firstOrNull { it.value == alertPosInt } ?: AlertPosition.Bottom

        // The constructor waits on the calling thread until the config flow emits its first value,
        // so the alert flag is known before the height is reserved.
        showAlert = runBlocking { adConfig.showAdAlert.first() }
        val alertVisible = showAlert
        specificAdUnit = ta.getString(3) ?: ""
        val loadOnInit = ta.getBoolean(2, true)
        ta.recycle()

        LayoutInflater.from(context).inflate(R.layout.banner_ads_view, this)
        binding = BannerAdsViewBinding.bind(this)

        val adHeight = adSizeValue.getHeightInPixels(context)
        // This is the ad height plus padding and margin on both sides. For example, a 150 px ad
        // with 8 px padding and 4 px margin gives 150 + 16 + 8 = 174 px.
        val desiredHeight =
            adHeight + (2 * resources.getDimensionPixelSize(R.dimen.ads_padding)) + (2 * resources.getDimensionPixelSize(
                R.dimen.ads_margin
            ))
        val extraTextHeight = resources.getDimensionPixelSize(R.dimen.text_16)
        // The text height is added only when an alert label will show, so the reserved space
        // matches what is drawn before the ad arrives.
        minimumHeight = desiredHeight + (if (alertVisible) extraTextHeight else 0)

        // An analytics event is logged when a child with the given id already exists inside this
        // view.
        if (alertViewId != NO_ID && findViewById<View>(alertViewId) != null) {
            analytics.firebaseAnalytics.logEvent("duplicate_ads_view", Bundle())
        }
        updateAlertVisibility()

        if (loadOnInit) {
            // The load runs at once only when the view is already attached. Otherwise it waits for
            // attachment, because loadAds needs the view tree's lifecycle owner.
            if (isAttachedToWindow) {
                // A unit set through the attribute wins; otherwise either every configured unit or only the first one
                val adUnits = if (specificAdUnit.isNotEmpty()) {
                    splitAdUnits(specificAdUnit)
                } else {
                    if (AdUnitSettings.useAllAdUnits) adUnitParts else splitAdUnits(adUnitParts.first())
                }
                loadAds(this, context, adUnits, adSizeValue, collapsibleAnchor)
            } else {
                addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The unit choice is made again at attach time, so values passed to
                        // setSpecificAdUnit or setCollapsibleAnchor after construction are used by
                        // this load.
                        val adUnits = if (specificAdUnit.isNotEmpty()) {
                            splitAdUnits(specificAdUnit)
                        } else {
                            if (AdUnitSettings.useAllAdUnits) adUnitParts else splitAdUnits(adUnitParts.first())
                        }
                        loadAds(this@BannerAdsView2, context, adUnits, adSizeValue, collapsibleAnchor)
                        // The listener removes itself after the first attach, so a later detach
                        // and reattach does not start a second load.
                        removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            }
        }

        setBackgroundColor(ContextCompat.getColor(context, R.color.gluco_ads_view_background))

        (findActivity(context) as? AppCompatActivity)?.lifecycle?.addObserver(this)
    }

    /**
     * At most one label is visible, the one matching alertPosition, and neither shows while
     * showAlert is false.
     */
    private fun updateAlertVisibility() {
        binding.tvAdAlertTop.visibility = if (alertPosition == AlertPosition.Top && showAlert)
            VISIBLE else GONE

        binding.tvAdAlertBottom.visibility = if (alertPosition == AlertPosition.Bottom && showAlert)
            VISIBLE else GONE
    }

    /**
     * Resume, pause and destroy act on the AdView found under alertViewId. When no such child
     * exists, these calls do nothing.
     */
    override fun onResume(owner: LifecycleOwner) {
        findViewById<AdView?>(alertViewId)?.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        findViewById<AdView?>(alertViewId)?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        findViewById<AdView?>(alertViewId)?.destroy()
    }

    /**
     * The ad is destroyed and the view stops observing the activity lifecycle before detaching, so
     * the activity no longer holds a reference to this view.
     */
    override fun onDetachedFromWindow() {
        findViewById<AdView?>(alertViewId)?.destroy()
        (findActivity(context) as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        private fun loadAds(
            view: BannerAdsView2,
            context: Context,
            adUnits: List<String>,
            adSize: AdSize,
            anchor: String
        ) {
            // The method blocks until the refresh-delay config emits once, then loads on the main
            // dispatcher. If the view tree has no lifecycle owner, nothing is loaded.
            val delay = runBlocking { view.adConfig.bannerRefreshDelay.first() }
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                BannerAdLoader(adUnits, view, context, adSize, anchor, delay).load()
            }
        }
    }

    /**
     * Label visibility is reapplied at once, while the minimum height set in init stays as it was.
     */
    fun setAlertPosition(position: AlertPosition) {
        this.alertPosition = position
        updateAlertVisibility()
    }

    /**
     * The anchor only affects a load that has not started yet, such as one still waiting for the
     * view to attach.
     */
    fun setCollapsibleAnchor(anchor: String) {
        this.collapsibleAnchor = anchor
    }

    /**
     * A load that already started during init keeps the units it chose. Only a load pending on
     * attach reads the new value.
     */
    fun setSpecificAdUnit(adUnit: String) {
        this.specificAdUnit = adUnit
    }
}
