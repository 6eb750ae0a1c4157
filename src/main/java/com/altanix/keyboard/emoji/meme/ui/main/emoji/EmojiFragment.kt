package com.altanix.keyboard.emoji.meme.ui.main.emoji

import app.colorpicker.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.HomeVM
import databinding.EmojiBinding
import app.ui.list.ItemDiffCallback
import observers.ObserverAdapter
import app.emoji.ui.BaseHiltFragment
import talletor.EmojiBindingInflater
import app.emoji.ui.EmojiFragmentHolder
import app.emoji.ui.EmojiStateObserver

class EmojiFragment : BaseHiltFragment<EmojiBinding>() {

    private val homeViewModel: HomeVM by activityViewModels()

    private val emojiViewModel: EmojiViewModel by viewModels()

    private val emojiAdapter = MultiTypeAdapter(ItemDiffCallback(8), 2)

    override val bindingInflater
        get() = EmojiBindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.toolbar.title as AppCompatTextView).setText(R.string.text_art)

        binding.viewPager.also {
            it.adapter = emojiAdapter

            emojiAdapter.listener = EmojiFragmentHolder(this)
        }

        val viewModel = emojiViewModel
        viewModel.loadingState.e(
            viewLifecycleOwner,
            ObserverAdapter(EmojiStateObserver(viewModel, this), 9)
        )
    }
   }
