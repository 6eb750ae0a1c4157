/*
 * Hosts the sticker tabs: a ViewPager2 of pages with a MagicIndicator tab strip built from the
 * same pager adapter. A nav-graph-scoped StickerVM supplies the data, and each emission of its
 * pagedStickers refreshes the pager. A one-shot reload flow, primed in onCreate, refreshes the tab
 * navigator. The pager's page callbacks are forwarded to the indicator, so the highlighted tab
 * follows swipes.
 */
package com.altanix.keyboard.emoji.meme.ui.main.sticker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.nativead.NativeAd
import com.altanix.keyboard.emoji.meme.R
import ui.binding.RefreshPagerBinding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.sticker2.HomeStickerBindingFactory
import app.sticker2.StickerFragmentBase
import app.sticker2.StickerTabAdapter
import app.sticker2.StickerPagerAdapter

class StickerFragment : StickerFragmentBase<RefreshPagerBinding>() {
    var nativeAd: NativeAd? = null

    /**
     * Scoped to the navigation graph, so every destination in that graph that asks for StickerVM
     * this way shares one instance.
     */
    val viewModel: StickerVM by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
    /**
     * Holds one replayed value, so the true emitted in onCreate reaches each new collector and
     * every view created for this fragment refreshes its tabs once.
     */
    val reloadFlow = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_LATEST)
    /**
     * Each reload maps to the items flow object itself, not its values, so collectors only learn
     * that a reload happened.
     */
    val stateFlow = reloadFlow.mapLatest { viewModel.items }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reloadFlow.tryEmit(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading the lazy delegate creates or fetches the ViewModel here, which starts its eager
        // flows before the view is bound.
        viewModel
        binding.content.tvTitle.setText(R.string.txt_sticker)

        val adapter = StickerPagerAdapter(childFragmentManager, lifecycle)
        binding.pager.adapter = adapter

        val indicator = CommonNavigator(requireContext())
        indicator.setAdapter(StickerTabAdapter(this, adapter))
        binding.indicator.setNavigator(indicator)

        val viewPager = binding.pager
        val magicIndicator = binding.indicator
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

        viewLifecycleOwner.lifecycleScope.launch {
            stateFlow.collect { binding.indicator.navigator?.notifyDataSetChanged() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // pagedStickers is a StateFlow, so its current value arrives at once and the pager is
            // refreshed on first collection and again after every change.
            viewModel.pagedStickers.collect { binding.pager.adapter?.notifyDataSetChanged() }
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RefreshPagerBinding =
        { i, _, _ -> HomeStickerBindingFactory.INSTANCE.invoke(i) as RefreshPagerBinding }
}
