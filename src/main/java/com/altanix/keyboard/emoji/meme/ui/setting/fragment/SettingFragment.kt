/*
 * Wires every row of the settings screen to a handler. Switch rows pass their checked state to
 * SettingsActionLambda, and click rows go to SettingClickListener, each with its own integer
 * selector, so only that number ties a row to its action. The privacy options row appears only
 * when the consent information requires it. Settings from settingsViewModel.uiLive go through
 * SettingsActionLambda with selector 15, native ad states go to NativeAdStateCollector, and any
 * NativeAd still held is destroyed when the fragment is destroyed.
 */
package com.altanix.keyboard.emoji.meme.ui.setting.fragment

import ads.AdsRepository
import app.ads.InterstitialAdLoader
import app.ui.settings.HiltSettingFragmentBase
import app.ui.settings.NativeAdStateCollector
import app.ui.settings.PrivacyOptionsClickLambda
import app.ui.settings.SettingClickListener
import app.ui.settings.SettingsActionLambda
import analytics.AnalyticsHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.nativead.NativeAd
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.HomeVM
import com.altanix.keyboard.emoji.meme.ui.setting.SettingsVM
import com.google.android.ump.ConsentInformation
import com.ym.mobile.common.helper.Result
import consent.ConsentManager
import ui.binding.SettingsBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import util.setDebouncedClick

class SettingFragment : HiltSettingFragmentBase<SettingsBinding>() {

    val settingsViewModel: SettingsVM by viewModels()

    /**
     * Scoped to the activity, so it is the same HomeVM the host activity and its other fragments
     * get.
     */
    private val homeViewModel: HomeVM by activityViewModels()

    @JvmField
    var nativeAd: NativeAd? = null

    @Inject
    lateinit var analyticsLogger: AnalyticsHolder

    @Inject
    @JvmField
    var mInterAdRepository: InterstitialAdLoader? = null

    /** The native ad's source. */
    @Inject
    lateinit var configHelper: AdsRepository

    @Inject
    @JvmField
    var consentManager: ConsentManager? = null

    /**
     * Returns the same injected instance as analyticsLogger.
     */
    val analyticsHelper: AnalyticsHolder
        get() = analyticsLogger

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SettingsBinding {
        return { i, _, _ -> app.ui.settings.SettingsBindingInflater.INFLATER.invoke(i) as SettingsBinding }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.content.tvTitle as AppCompatTextView).setText(R.string.settings_title)

        // The integer passed to SettingsActionLambda is the only thing that tells the handlers
        // apart.
        binding.itemFirst.setOnCheckChangeListener { checked -> SettingsActionLambda(this, 2).invoke(checked)
        }
        // Unlike the plain click listeners, this row goes through setDebouncedClick with a 300 ms
        // interval.
        binding.itemSecond.setDebouncedClick(300L) { SettingsActionLambda(this, 14).invoke(it)
        }

        binding.itemThird.setOnClickListener { SettingsActionLambda(this, 7).invoke(it)
        }

        binding.itemFourth.setOnCheckChangeListener { checked -> SettingsActionLambda(this, 12).invoke(checked)
        }
        binding.itemFifth.setOnCheckChangeListener { checked -> SettingsActionLambda(this, 3).invoke(checked)
        }
        binding.itemSixth.setOnCheckChangeListener { checked -> SettingsActionLambda(this, 9).invoke(checked)
        }
        binding.itemSeventh.setOnClickListener(SettingClickListener(this, 5))
        binding.itemEighth.setOnCheckChangeListener { checked -> SettingsActionLambda(this, 8).invoke(checked)
        }
        binding.itemNinth.setOnCheckChangeListener { checked -> SettingsActionLambda(this, 13).invoke(checked)
        }
        binding.itemTenth.setOnCheckChangeListener { checked -> SettingsActionLambda(this, 1).invoke(checked)
        }
        binding.itemEleventh.setOnCheckChangeListener { checked -> SettingsActionLambda(this, 5).invoke(checked)
        }
        binding.itemTwelfth.setOnCheckChangeListener { checked -> SettingsActionLambda(this, 10).invoke(checked)
        }

        binding.itemThirteenth.setOnCheckChangeListener { checked -> SettingsActionLambda(this, 6).invoke(checked)
        }

        binding.itemFourteenth.setOnCheckChangeListener { checked -> SettingsActionLambda(this, 11).invoke(checked)
        }

        // No handler serves this row (the layout keeps it hidden).
        binding.categoryEighth.setOnClickListener {
        }

        // Shown only while the consent information asks for privacy options.
        val privacyOptionsRequired = consentManager?.consentInformation?.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        // The click handler is installed even when the row is hidden.
        binding.categoryFirst.apply {
            visibility = if (privacyOptionsRequired) View.VISIBLE else View.GONE
            setDebouncedClick(300L) { PrivacyOptionsClickLambda(this@SettingFragment).invoke(it)
            }
        }
        // Shown and hidden together with categoryFirst.
        binding.footerDivider.visibility = binding.categoryFirst.visibility

        binding.categorySecond.setOnClickListener(SettingClickListener(this, 0))
        binding.categoryThird.setOnClickListener(SettingClickListener(this, 2))
        binding.categoryFourth.setOnClickListener(SettingClickListener(this, 1))
        binding.categoryFifth.setDebouncedClick(300L) { SettingClickListener(this, 3).onClick(it)
        }
        binding.categorySixth.setOnClickListener(SettingClickListener(this, 4))
        binding.categorySeventh.setOnClickListener(SettingClickListener(this, 6))

        // Runs once per emitted settings value while the view exists. The explicit itemThirteenth
        // update comes after the selector-15 action.
        settingsViewModel.uiLive.observe(viewLifecycleOwner) { settings ->
            SettingsActionLambda(this, 15).invoke(settings)
            with(binding) {
                itemThirteenth.setChecked(settings.alwaysHideTopRow)
            }
        }

        // Null states are dropped, so NativeAdStateCollector receives only non-null values.
        val nativeAdStates = configHelper.loadBannerAd().filterNotNull()
        // Collection is cancelled when the fragment's view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            nativeAdStates.collect { NativeAdStateCollector(this@SettingFragment, null).invoke(it as Result<*>, null) }
        }

        val homeUiState = homeViewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again from scratch
            // each time it returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeUiState.collect { }
            }
        }

        // Set only after all listeners and the uiLive observer are attached.
        settingsViewModel.refreshEvent.value = true
    }

    /**
     * Tied to the fragment's own destruction, not its view's, so an ad survives view recreation
     * until then.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        nativeAd = null
    }

}
