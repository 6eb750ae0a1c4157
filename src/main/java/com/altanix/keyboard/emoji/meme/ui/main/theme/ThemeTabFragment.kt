/*
 * Builds the theme tab screen: an auto-scrolling banner pager, a two-column theme grid and a
 * footer button, all fed by ThemeTabVM. onCreate requests a banner ad and one native ad,
 * destroying native ads left from an earlier load. onViewCreated wires the adapters and observes
 * the merged theme and ad streams for the life of the view. Banner auto-scroll follows onResume
 * and onPause, and the adapters are dropped in onDestroyView because the fragment outlives its
 * views.
 */
package com.altanix.keyboard.emoji.meme.ui.main.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import banner.ThemeBannerAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.HomeVM
import ui.binding.LoopingPagerBinding as FragmentThemeTabBinding
import app.ads.InterstitialAdLoader
import app.ads.LoadingDialog
import extensions.setOnSingleClickListener
import grid.GridSpacingDecoration
import grid.ThemeSpanSizeLookup
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import popup.NativeAdPopup
import com.ym.mobile.common.helper.Result.Success
import remote.RemoteThemeRepository
import theme.BaseThemeTabFragment
import app.theme4.ThemeScrollListener
import theme.ThemeTabActions
import ui.theme.ThemeAdapter

class ThemeTabFragment : BaseThemeTabFragment<FragmentThemeTabBinding>() {

    var nativeAdPopup: NativeAdPopup? = null
    var loadingDialog: LoadingDialog? = null

    /**
     * Scoped to this fragment, so the ViewModel and anything it has loaded survive a configuration
     * change while the fragment itself is re-created.
     */
    val viewModel: ThemeTabVM by viewModels()
    val fragmentContainerHelper = FragmentContainerHelper().apply {
        setDuration(300)
        setInterpolator(AccelerateDecelerateInterpolator())
    }
    var isFirstLoad = true
    val nativeAds = mutableListOf<NativeAd>()
    val homeViewModel: HomeVM by activityViewModels()
    lateinit var mInterAdRepository: InterstitialAdLoader
    lateinit var remoteThemeRepository: RemoteThemeRepository
    /**
     * Opens the theme confirm screen; on the way back a fresh banner ad is requested.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // reloadTrigger has one slot of extra buffer and drops the oldest entry when full, so this
        // tryEmit never fails.
        viewModel.reloadTrigger.tryEmit(Unit)
    }
    val spanSizeLookup = ThemeSpanSizeLookup(this, 2)
    val itemDecoration = GridSpacingDecoration(2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.reloadTrigger.tryEmit(Unit)
        val vm = viewModel
        // On a first launch the state is still Loading and the safe cast yields null. Only a
        // retained ViewModel, as after a configuration change, can hold Success here.
        val state = vm.previewItems.value as? Success<*>
        if (state != null) {
            // Ads loaded before are destroyed before new ones are requested.
            @Suppress("UNCHECKED_CAST")
            val ads = state.data as List<NativeAd>?
            if (ads != null) {
                for (ad in ads) {
                    ad.destroy()
                }
            }
        }
        // Requests a single native ad; the count flows into loadNativeAds in ThemeTabVM and
        // replaces any earlier request.
        vm.loadTrigger.tryEmit(1)
    }

    override fun onDestroy() {
        for (ad in nativeAds) {
            ad.destroy()
        }
        // The list is cleared after destroying, so no ad is destroyed twice or kept referenced.
        nativeAds.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the adapters are detached to stop them holding on to
        // the destroyed views.
        binding.loopingPager.adapter = null
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.loopingPager.pauseAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        binding.loopingPager.resumeAutoScroll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.content.tvTitle.setText(R.string.txt_theme)

        val bannerAdapter = ThemeBannerAdapter(emptyList())
        bannerAdapter.onItemClick = ThemeTabActions(this, 0)
        binding.loopingPager.adapter = bannerAdapter

        val themeAdapter = ThemeAdapter(false)
        themeAdapter.listener = ThemeTabActions(this, 8)
        val manager = GridLayoutManager(requireContext(), 2)
        manager.spanSizeLookup = spanSizeLookup
        val recyclerView = binding.list
        recyclerView.layoutManager = manager
        // spanSizeLookup and itemDecoration are built once as fields. Each new view brings a fresh
        // RecyclerView, so the decoration is still added only once per list.
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = themeAdapter
        recyclerView.addOnScrollListener(ThemeScrollListener(this, themeAdapter))

        binding.footerContent.root.setOnSingleClickListener(300L, ThemeTabActions(this, 2))

        // Pairs the latest banner themes with the latest banner ad. A change on either side emits
        // a new pair, and the pair is observed only while the view exists.
        combine(viewModel.themes, viewModel.adItems) { themes, adItem -> themes to adItem }
            .asLiveData(lifecycleScope.coroutineContext)
            .observe(viewLifecycleOwner, ThemeTabActions(this, 4))

        viewModel.themeItems.observe(viewLifecycleOwner, ThemeTabActions(this, 6))

        val owner = viewLifecycleOwner
        val uiState = homeViewModel.uiState
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return, so every value uiState
            // yields after a restart requests another banner ad.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { viewModel.reloadTrigger.tryEmit(Unit) }
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentThemeTabBinding =
        FragmentThemeTabBinding::inflate
}
