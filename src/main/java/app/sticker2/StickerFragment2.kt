/*
 * Shows sticker packs in a two-column grid and reacts to two streams from the view model. The
 * stickers LiveData reaches the adapter through StickerPageCallback. selectedSticker is collected
 * by StickerDownloadCollector. Actions on a pack go to a StickerActionHandler that is installed as
 * the adapter's listener before the list is attached.
 */
package app.sticker2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.navGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ads.AdManager
import app.ads.AdManager2
import app.ads.LoadingDialog
import app.keyboard.ui.GridSpanSizeLookup
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerVM
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ui.binding.FrameListBinding

class StickerFragment2 : FragmentInjectBase<FrameListBinding>() {
    /**
     * Scoped to the R.id.nav_graph back-stack entry, so every destination in that graph shares
     * this instance and its state.
     */
    val viewModel by navGraphViewModels<StickerVM>(R.id.nav_graph) { defaultViewModelProviderFactory }
    lateinit var stickerPackAdapter: StickerPackAdapter
    private val spanSizeLookup = GridSpanSizeLookup(this, 1)
    private val itemDecoration =
        StickerItemDecoration(1)
    @JvmField
    var nativeAdHolder: AdManager? = null
    @JvmField
    var binding2: AdManager2? = null
    @JvmField
    var dialog: AlertDialog? = null
    /**
     * Its element starts as null until code that holds this ref assigns a dialog.
     */
    val loadingDialog = Ref.ObjectRef<LoadingDialog>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FrameListBinding =
        { i, _, _ -> StickerStoreBindingInflater.inflater.invoke(i) as FrameListBinding }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stickerPackAdapter = StickerPackAdapter(false).apply {
            listener = StickerActionHandler(this@StickerFragment2, 19)
        }
        (binding.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        // The lookup decides how many of the two columns each item spans.
        gridLayoutManager.spanSizeLookup = spanSizeLookup
        val recyclerView = binding.list
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = stickerPackAdapter
        recyclerView.addItemDecoration(itemDecoration)
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // even if the fragment lives on.
        viewModel.stickers.observe(viewLifecycleOwner, StickerPageCallback(this, 2)::invoke)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is suspended while the view is below STARTED, so the download dialog
            // and toast only change while it is visible.
            viewLifecycleOwner.whenStarted {
                viewModel.selectedSticker.collect { data ->
                    @Suppress("UNCHECKED_CAST")
                    (StickerDownloadCollector(this@StickerFragment2, null) as suspend (Any?) -> Unit)(data)
                }
            }
        }

    }

}
