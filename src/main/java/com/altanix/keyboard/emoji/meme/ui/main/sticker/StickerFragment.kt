package com.altanix.keyboard.emoji.meme.ui.main.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.facebook.imagepipeline.nativecode.c_2
import com.google.android.gms.ads.nativead.NativeAd
import com.altanix.keyboard.emoji.meme.R
import databinding.FragmentStickerBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import sticker.BaseStickerFragment
import sticker.StickerNavigatorAdapter
import app.sticker2.StickerPagerAdapter

class StickerFragment : BaseStickerFragment<FragmentStickerBinding>() {
    var nativeAd: NativeAd? = null

    val viewModel: StickerVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    /**
     * Replay 1 keeps the last reload request for collectors that subscribe later; with the extra
     * slot full, DROP_LATEST discards the newer value instead of suspending, so tryEmit never
     * blocks.
     */
    val reloadFlow = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_LATEST)
    val stateFlow = c_2.n({ viewModel.items }, reloadFlow)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Emitted in onCreate, before any view exists; the replay slot holds it for whoever
        // collects reloadFlow later.
        reloadFlow.tryEmit(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Touching the delegate creates the nav-graph-scoped view model here, so its eager flows
        // are running before the collectors below subscribe.
        viewModel
        binding.layoutToolbar.tvTitle.setText(R.string.txt_sticker)

        val adapter = StickerPagerAdapter(childFragmentManager, lifecycle)
        binding.vpSticker.adapter = adapter

        val indicator = CommonNavigator(requireContext())
        indicator.setAdapter(StickerNavigatorAdapter(this, adapter))
        binding.magicIndicator.setNavigator(indicator)

        val viewPager = binding.vpSticker
        val magicIndicator = binding.magicIndicator
        // Keeps the tab indicator in step with the pager.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })

        lifecycleScope.launch {
            // The emitted value is ignored; each emission only asks the navigator to rebuild its
            // tabs.
            stateFlow.collect { binding.magicIndicator.navigator?.notifyDataSetChanged() }
        }
        lifecycleScope.launch {
            // pagedStickers is a StateFlow, so its current value, Loading at first, triggers an
            // immediate refresh of every page, and each later state refreshes them all again.
            viewModel.pagedStickers.collect { binding.vpSticker.adapter?.notifyDataSetChanged() }
        }

        binding.vpSticker.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStickerBinding
        get() = FragmentStickerBinding::inflate
}
