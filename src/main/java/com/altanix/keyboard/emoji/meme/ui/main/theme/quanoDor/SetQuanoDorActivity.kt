package com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor

import activityutils.ActivityUtils
import ads.InterAdRepository
import analytics.AnalyticsHelper
import analyticsparams.EventParam
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingActivity
import ui.binding.TouchEffectBinding
import callbacks.ThemeCallbacks
import com.applovin.impl.sdk.ad.g_2
import com.altanix.keyboard.emoji.meme.R
import confirm.ConfirmActions
import confirm.DeepLinkThemeLoader
import confirm.InterAdCallback
import confirm.PreviewStateCollector
import quanodor.QuanoDorBindingInflater
import confirm.ThemeStateCollector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.ViewClickListener
import preferences.AppPreferences
import remote.RemoteThemeRepository
import result.ActivityResultHandler
import app.theme2.StickerKeyItem
import viewutil.ViewUtils

@AndroidEntryPoint
class SetQuanoDorActivity : BaseBindingActivity<TouchEffectBinding>() {
    @Inject
    lateinit var mInterAdRepository: InterAdRepository

    @Inject
    lateinit var remoteThemeRepository: RemoteThemeRepository

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var appPreferences: AppPreferences

    private lateinit var themeId: StickerKeyItem
    var isApplying = false
    private val themeViewModel by viewModels<QuanoDorVM>()
    val resultLauncher = registerForActivityResult(g_2(27), ActivityResultHandler(5))
    val themeCallbacks = ThemeCallbacks(this, 1)

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> TouchEffectBinding =
        QuanoDorBindingInflater

    fun showInterAd(showLoading: Boolean = true, onDone: (() -> Unit)? = null) {
        mInterAdRepository.show(this, true, true, InterAdCallback(this, showLoading, onDone))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back navigation waits until the interstitial callback calls onDone; super.onBackPressed
        // runs only from there.
        showInterAd(onDone = {
            super.onBackPressed()
        })
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window preparation and ActivityUtils.prepare run before super.onCreate, so anything they
        // configure is in place before the base class sets up the binding.
        prepareWindow()
        ActivityUtils.prepare(this)
        super.onCreate(savedInstanceState)

        val action: String? = intent.action
        val data: Uri? = intent.data

        // A launch counts as a deep link only when it has both an action and a data URI; otherwise
        // the "theme_id" extra is required and the !! throws if it is absent.
        if (action != null && data != null) {
            Log.d("SetQuanoDorActivity", "init: open from deeplink")
            lifecycleScope.launch(block = DeepLinkThemeLoader(this, null))
        } else {
            Log.d("SetQuanoDorActivity", "init: open from intent")
            themeId = intent.getParcelableExtra<StickerKeyItem>("theme_id")!!
            // selectedThemeFlow replays one value and drops the oldest, so this tryEmit never
            // fails and collectors started later still receive the theme.
            themeViewModel.selectedThemeFlow.tryEmit(themeId)
            // The list is typed Any, so the loop skips every entry that is not an EventParam; the
            // rest become string values in the bundle.
            val params: List<Any> = listOf(EventParam("id", themeId.toString()))
            val bundle = Bundle()
            for (param in params) {
                if (param is EventParam) {
                    // Parameter names are cut to 40 characters
                    bundle.putString(param.key.take(40), param.value)
                }
            }
            analyticsHelper.firebaseAnalytics.logEvent("debug_event", bundle)
        }

        binding.header.tvTitle.setText(R.string.themes)
        val ivLeft: View = binding.header.ivLeft
        ivLeft.visibility = View.VISIBLE
        ViewUtils.setSafeClick(ivLeft, 300L, ConfirmActions(this, 0))
        ViewUtils.setSafeClick(binding.btnApply, 300L, ConfirmActions(this, 2))
        binding.containerPreview.setOnClickListener(ViewClickListener(this, 12))

        val stateHolder = themeViewModel.stateHolder
        // Both collectors run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch(block = PreviewStateCollector(this, stateHolder, null, this))
        lifecycleScope.launch(block = ThemeStateCollector(this, null))
        // resultState becomes LiveData here, so results reach ConfirmActions only while the
        // activity is at least started.
        themeViewModel.resultState
            .asLiveData(lifecycleScope.coroutineContext)
            .observe(this, Observer(ConfirmActions(this, 6)))
        themeViewModel.confirmFlow.observe(this, Observer(ConfirmActions(this, 7)))
    }
}
