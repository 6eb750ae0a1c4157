package app.sticker2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ads.AdManager
import app.ads.AdManager2
import app.keyboard.ui.GridSpanSizeLookup
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerVM
import kotlinx.coroutines.launch
import ui.binding.FrameListBinding

class StickerFragment2 : FragmentInjectBase<FrameListBinding>() {
    private val viewModel by viewModels<StickerVM>()
    lateinit var stickerPackAdapter: StickerPackAdapter
    private val spanSizeLookup = GridSpanSizeLookup(this, 1)
    private val itemDecoration =
        StickerItemDecoration(1)
    var nativeAdHolder: AdManager? = null
    var binding2: AdManager2? = null
    var adLoader: AdLoader? = null

    override fun getBindingInflater(): (LayoutInflater) -> FrameListBinding = FrameListBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stickerPackAdapter = StickerPackAdapter(false).apply {
            listener = StickerActionHandler(this@StickerFragment2, 19)
        }
        (binding.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        // The grid has two columns; the span size lookup decides which items fill a whole row.
        gridLayoutManager.spanSizeLookup = spanSizeLookup
        val recyclerView = binding.list
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = stickerPackAdapter
        recyclerView.addItemDecoration(itemDecoration)
        // Tied to viewLifecycleOwner so the observer goes away with the view rather than with the
        // fragment.
        viewModel.stickers.observe(viewLifecycleOwner, StickerPageCallback(this, 2))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is suspended while the view is below STARTED, so the loading indicator
            // only changes while it is visible.
            viewLifecycleOwner.whenStarted {
                viewModel.selectedSticker.collect { data ->
                    binding.fruit.isVisible = data is Loading
                }
            }
        }

    }

}
