/*
 * Shows sticker packs in a two-column grid and fills it from the view model's paged sticker
 * stream. onViewCreated sets up the adapter, animator, layout manager and spacing on binding.list
 * first. Only then does it start collecting, tied to the view lifecycle rather than the
 * fragment's, so collection ends when the view is destroyed.
 */
package app.sticker2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingFragment
import app.core.StateCollector
import app.keyboard.theme.ThemeUtils
import app.recycler.SpaceItemDecoration
import com.facebook.soloader.DelegateHolder
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerVM
import kotlinx.coroutines.launch
import ui.binding.LottieListBinding

class StickerListFragment : BaseBindingFragment<LottieListBinding>() {

    /**
     * Resolved lazily on first access; the unchecked casts let the two provider instances stand in
     * for the owner and factory lambdas that viewModels expects.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: StickerVM by viewModels(
        ownerProducer = ViewModelFactoryProvider(this, 0) as () -> ViewModelStoreOwner,
        factoryProducer = ViewModelFactoryProvider(this, 1) as () -> ViewModelProvider.Factory)

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LottieListBinding =
        { i, _, _ -> MyStickerBindingFactory.INSTANCE.invoke(i) as LottieListBinding }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = StickerPackAdapter(true)
        adapter.listener = DelegateHolder(this)
        binding.list.let {
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.layoutManager = GridLayoutManager(requireContext(), 2)
            it.adapter = adapter
            // The spacing is 12 dp converted to pixels for the current screen density.
            it.addItemDecoration(SpaceItemDecoration(2, ThemeUtils.dpToPx(12f).toInt()))
        }

        val stickers = viewModel.pagedStickers
        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted pauses collection while the view is below STARTED, and the view
            // lifecycle scope cancels it once the view is destroyed.
            viewLifecycleOwner.whenStarted {
                stickers.collect(StateCollector(this@StickerListFragment, 5))
            }
        }
    }
}
