/*
 * Shows a theme and lets the user apply it or pick a palette. Field injection runs from a
 * context-available listener. onCreate then takes the theme key from a deep link or from a
 * parcelable extra and pushes it into the view model's selectedThemeFlow. Header, apply and
 * palette clicks go to handler objects chosen by a number. resultState and confirmFlow are
 * observed for the activity's lifetime. Back presses wait for an interstitial ad callback before
 * leaving.
 */
package com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor

import app.ads.InterstitialAdLoader as InterAdRepository
import analytics.AnalyticsHolder as AnalyticsHelper
import eventparam.StringParam as EventParam
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingActivity
import ui.binding.TouchEffectBinding
import androidx.activity.result.contract.ActivityResultContracts
import com.altanix.keyboard.emoji.meme.R
import quanodor.QuanoDorHandler as ConfirmActions
import quanodor.QuanoDorBindingInflater
import quanodor.ReturnToHomeAction as InterAdCallback
import quanodor.observeSelection
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.keyboard.ui.ClickDispatcher as ViewClickListener
import app.theme5.SettingRepository as AppPreferences
import remote.RemoteThemeRepository
import app.theme2.StickerKeyItem
import app.theme2.StickerIdItem
import app.theme2.LocalThemeId
import app.theme2.RemoteThemeId
import app.theme2.ApkThemeId

class SetQuanoDorActivity : BaseBindingActivity<TouchEffectBinding>() {
    @Inject
    lateinit var mInterAdRepository: InterAdRepository

    @Inject
    lateinit var remoteThemeRepository: RemoteThemeRepository

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Both onCreate paths assign this before any listener is registered. The only exception is a
     * deep link without a numeric theme_id, which finishes first.
     */
    lateinit var themeId: StickerKeyItem
    var isApplying = false
    val themeViewModel by viewModels<QuanoDorVM>()
    /**
     * Launchers must be registered before the activity is STARTED, so this is done at
     * construction. The empty callback means results are ignored.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    // Read by app.ui.AssetDownloadListener (kind 1) while the theme assets download.
    lateinit var assetPackManager: k8.a_2

    @JvmField
    var isAdShown = false

    @JvmField
    val themeLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    init {
        // Field injection runs once, as soon as a context is available.
        addOnContextAvailableListener { (Oa.b_2(this).b() as SetQuanoDorActivity_GeneratedInjector).injectSetQuanoDorActivity(this) }
    }

    // As Hilt's generated base does: view models are built through the application's component.
    override fun d(): ViewModelProvider.Factory = DefaultViewModelFactories.getActivityFactory(this, super.d())

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> TouchEffectBinding =
        { inflater, _, _ -> QuanoDorBindingInflater.inflater.invoke(inflater) as TouchEffectBinding }

    fun showInterAd(showLoading: Boolean = true, onDone: (() -> Unit)? = null) {
        // The callback object carries showLoading and onDone. With the defaults, onDone is null
        // and nothing extra is handed over.
        mInterAdRepository.showInterstitialAd(this, true, true, InterAdCallback(this, showLoading, onDone)::invoke)
    }

    // Read by quanodor.QuanoDorCallback kind 0.
    @Suppress("DEPRECATION")
    fun callSuperOnBackPressed() = super.onBackPressed()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Each back press requests an ad. The activity only leaves once the callback invokes
        // onDone, which calls the activity's own super.onBackPressed.
        showInterAd(onDone = {
            super.onBackPressed()
        })
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window preparation runs before super.onCreate, so what it configures is in place before
        // the base class sets up the binding.
        prepareWindow()
        super.onCreate(savedInstanceState)

        val action: String? = intent.action
        val data: Uri? = intent.data

        // Both action and data are needed for the deep-link path. An intent with an action but no
        // data falls to the else branch and needs the extra.
        if (action != null && data != null) {
            Log.d("SetQuanoDorActivity", "init: open from deeplink")
            // keyboard://theme?theme_id=<id>&type=<kind>[&sub_id=<n>], kind as ThemeRepositoryImpl stores it.
            // A link without a numeric theme_id has no theme to show: the screen closes.
            val id = data.getQueryParameter("theme_id")?.toLongOrNull() ?: return finish()
            // A missing or non-numeric sub_id becomes 0.
            val subId = data.getQueryParameter("sub_id")?.toIntOrNull() ?: 0
            // For example, type=2, theme_id=15 and sub_id=3 give RemoteThemeId(15, 3). A missing
            // or unknown type, such as 7, gives StickerIdItem(15), and sub_id is dropped.
            themeId = when (data.getQueryParameter("type")?.toIntOrNull()) {
                1 -> LocalThemeId(id, subId)
                2 -> RemoteThemeId(id, subId)
                3 -> ApkThemeId(id, subId)
                else -> StickerIdItem(id)
            }
            themeViewModel.selectedThemeFlow.tryEmit(themeId)
        } else {
            Log.d("SetQuanoDorActivity", "init: open from intent")
            // A missing extra makes the !! throw NullPointerException during onCreate.
            themeId = intent.getParcelableExtra<StickerKeyItem>("theme_id")!!
            themeViewModel.selectedThemeFlow.tryEmit(themeId)
            val params: List<Any> = listOf(EventParam("id", themeId.toString()))
            val bundle = Bundle()
            // The type check skips any list entry that is not an EventParam.
            for (param in params) {
                if (param is EventParam) {
                    // Parameter names are cut to 40 characters
                    bundle.putString(param.key.take(40), param.value)
                }
            }
            analyticsHelper.firebaseAnalytics.logEvent("debug_event", bundle)
        }

        binding.content.tvTitle.setText(R.string.themes)
        val ivLeft: View = binding.content.ivLeft
        ivLeft.visibility = View.VISIBLE
        // Handler number 0 serves the back arrow and number 2 the apply button. The same class
        // with 6 and 7 handles the observed values below.
        ivLeft.setOnClickListener { ConfirmActions(this, 0).invoke(it) }
        binding.btnApply.setOnClickListener { ConfirmActions(this, 2).invoke(it) }
        // The palette picker opens on the current palette and the list of palettes.
        binding.imvColorPalette.setOnClickListener(ViewClickListener(this, 12))

        // The collector runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch { observeSelection() }
        // The LiveData delivers values only while the activity is at least STARTED.
        themeViewModel.resultState
            .asLiveData(lifecycleScope.coroutineContext)
            .observe(this, Observer(ConfirmActions(this, 6)))
        themeViewModel.confirmFlow.observe(this, Observer(ConfirmActions(this, 7)))
    }

    companion object {
        @JvmField
        var classInitMarker = 0
    }
}
