package com.altanix.keyboard.emoji.meme.ui.main.sticker

import app.sticker.ui.StickerPageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import databinding.FragmentStickerDetailBinding
import decoration.SpaceItemDecoration
import extensions.setOnSingleClickListener
import mapper.StickerEntityMapper
import app.sticker2.StickerDetailFragmentArgs
import utils.DisplayUtils

class StickerDetailFragment : BaseFragment<FragmentStickerDetailBinding>() {

    /**
     * Created on first access of value; the same adapter instance is set on the list and then
     * receives the pack and its stickers.
     */
    val adapter = lazy { StickerPageAdapter() }

    val viewModel: StickerDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.layoutToolbar.ivBack.apply {
            visibility = View.VISIBLE
            setOnSingleClickListener(300L) {
                findNavController().navigateUp()
            }
        }

        val binding = this.binding
        val manager = GridLayoutManager(requireContext(), 4)
        binding.rvSticker.layoutManager = manager
        binding.rvSticker.adapter = adapter.value
        // 12 dp is converted to pixels and truncated to whole pixels for the spacing.
        val space = DisplayUtils.dpToPx(12f).toInt()
        binding.rvSticker.addItemDecoration(SpaceItemDecoration(2, space))

        // navArgs reads the fragment arguments on first access and throws if the required sticker
        // entity was not passed.
        val common: RemoteStickerEntity = viewModel.stickerEntity
        val package_ = StickerEntityMapper.toCommonEntity(common, requireContext())
        this.binding.layoutToolbar.tvTitle.text = package_.name

        adapter.value.stickerPack = package_
        adapter.value.submitList(package_.stickers)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStickerDetailBinding
        get() = FragmentStickerDetailBinding::inflate
}
