package com.altanix.keyboard.emoji.meme.ui.setting.fragment

import app.ads.InterstitialAdLoader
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
import config.ConfigHelper
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.SettingsBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import setting.SettingFragmentBase
import util.setDebouncedClick

@AndroidEntryPoint
class SettingFragment : SettingFragmentBase<SettingsBinding>() {

    /**
     * Scoped to this fragment, while homeViewModel is shared with the host activity.
     */
    private val settingsViewModel: SettingsVM by viewModels()

    private val homeViewModel: HomeVM by activityViewModels()

    var nativeAd: NativeAd? = null

    @Inject
    lateinit var analyticsHelper: AnalyticsHolder

    @Inject
    lateinit var adHelper: InterstitialAdLoader

    @Inject
    lateinit var configHelper: ConfigHelper

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SettingsBinding {
        return SettingsBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.content.titleText as AppCompatTextView).setText(R.string.settings_title)

        binding.itemFirst.setOnCheckChangeListener { _, _ ->
        }
        binding.itemSecond.setDebouncedClick(300L) {
        }

        binding.itemThird.setOnClickListener {
        }

        binding.itemFourth.setOnCheckChangeListener { _, _ ->
        }
        binding.itemFifth.setOnCheckChangeListener { _, _ ->
        }
        binding.itemSixth.setOnCheckChangeListener { _, _ ->
        }
        binding.itemSeventh.setOnClickListener {
        }
        binding.itemEighth.setOnCheckChangeListener { _, _ ->
        }
        binding.itemNinth.setOnCheckChangeListener { _, _ ->
        }
        binding.itemTenth.setOnCheckChangeListener { _, _ ->
        }
        binding.itemEleventh.setOnCheckChangeListener { _, _ ->
        }
        binding.itemTwelfth.setOnCheckChangeListener { _, _ ->
        }

        binding.itemThirteenth.setOnCheckChangeListener { _, _ ->
        }

        binding.itemFourteenth.setOnCheckChangeListener { _, _ ->
        }

        binding.categoryEighth.setOnClickListener {
        }

        // The category stays hidden even though a click handler is attached.
        binding.categoryFirst.apply {
            visibility = View.GONE
            setDebouncedClick(300L) {
            }
        }
        // Hidden together with categoryFirst.
        binding.footerDivider.visibility = View.GONE

        binding.categorySecond.setOnClickListener {
        }
        binding.categoryThird.setOnClickListener {
        }
        binding.categoryFourth.setOnClickListener {
        }
        binding.categoryFifth.setDebouncedClick(300L) {
        }
        binding.categorySixth.setOnClickListener {
        }
        binding.categorySeventh.setOnClickListener {
        }

        // Re-applies the stored value on every emission so the switch follows the settings.
        settingsViewModel.uiLive.observe(viewLifecycleOwner) { settings ->
            with(binding) {
                itemThirteenth.setChecked(settings.alwaysHideTopRow, false)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
        }

        val homeUiState = homeViewModel.uiState
        val owner = viewLifecycleOwner
        // Collection runs only while the view is at least STARTED, restarts on return, and ends
        // with the view lifecycle scope.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeUiState.collect { }
            }
        }

        // Runs after the uiLive observer above is attached.
        settingsViewModel.refreshEvent.l(true)
    }

    /**
     * The ad is held past view destruction and released only when the fragment itself is
     * destroyed; the field is then cleared so nothing keeps a reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.a()
        nativeAd = null
    }

}
