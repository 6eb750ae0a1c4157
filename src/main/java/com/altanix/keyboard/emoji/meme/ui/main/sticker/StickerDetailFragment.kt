/*
 * Shows one sticker pack in a four-column grid. The pack arrives as a navigation argument and is
 * mapped to a local package object. Its name becomes the title and its sticker paths fill the
 * adapter, while the back arrow pops the navigation stack.
 */
package com.altanix.keyboard.emoji.meme.ui.main.sticker

import app.sticker.ui.StickerPageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseBindingFragment
import app.extensions.setThrottledClick
import app.keyboard.theme.ThemeUtils
import app.recycler.SpaceItemDecoration
import app.sticker2.PlaceholderImageFactory
import app.sticker2.StickerDetailBindingFactory
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import mapper.StickerMappers
import ui.binding.CoordinatorListBinding
import app.sticker2.StickerDetailFragmentArgs

class StickerDetailFragment : BaseBindingFragment<CoordinatorListBinding>() {

    @Suppress("UNCHECKED_CAST")
    val adapter = lazy(PlaceholderImageFactory.INSTANCE_HOLDER as () -> StickerPageAdapter)

    val viewModel: StickerDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.content.ivLeft.apply {
            visibility = View.VISIBLE
            // Clicks closer than 300 ms apart are throttled, so a quick double tap does not
            // navigate up twice.
            setThrottledClick(300L) {
                findNavController().navigateUp()
            }
        }

        val binding = this.binding
        val manager = GridLayoutManager(requireContext(), 4)
        binding.list.layoutManager = manager
        binding.list.adapter = adapter.value
        val space = ThemeUtils.dpToPx(12f).toInt()
        binding.list.addItemDecoration(SpaceItemDecoration(2, space))

        val common: RemoteStickerEntity = viewModel.stickerEntity
        val package_ = StickerMappers.fromRemote(common, requireContext())
        this.binding.content.tvTitle.text = package_.name

        // The category is set before the list is submitted, so it is already in place when the
        // submitted paths are bound.
        adapter.value.stickerCategory = package_
        adapter.value.submitList(package_.stickerPaths as List<String>)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CoordinatorListBinding =
        { i, _, _ -> StickerDetailBindingFactory.INSTANCE.invoke(i) as CoordinatorListBinding }
}
