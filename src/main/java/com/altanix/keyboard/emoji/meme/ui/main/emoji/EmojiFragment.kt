/*
 * Shows the text-art pager. It sets the title, puts a MultiTypeAdapter on the pager together with
 * a click listener holder, and observes the fragment's own EmojiViewModel. The observation is tied
 * to viewLifecycleOwner, so it ends when the view is destroyed.
 */
package com.altanix.keyboard.emoji.meme.ui.main.emoji

import app.colorpicker.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.HomeVM
import ui.binding.FramePagerBinding
import app.ui.list.ItemDiffCallback
import app.emoji.ui.BaseHiltFragment
import app.emoji.ui.FragmentHomeEmojiBindingInflater
import app.emoji.ui.EmojiFragmentHolder
import app.emoji.ui.EmojiStateObserver

class EmojiFragment : BaseHiltFragment<FramePagerBinding>() {

    /**
     * Scoped to the activity, so this is the same HomeVM instance that HomeActivity uses.
     */
    private val homeViewModel: HomeVM by activityViewModels()

    /**
     * Scoped to this fragment, so each fragment instance gets its own emoji state.
     */
    private val emojiViewModel: EmojiViewModel by viewModels()

    /**
     * A field, so a single adapter per fragment instance is reused when the view is recreated.
     */
    val emojiAdapter = MultiTypeAdapter(ItemDiffCallback(8), 2)

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FramePagerBinding =
        { i, _, _ -> FragmentHomeEmojiBindingInflater.INSTANCE.invoke(i) as FramePagerBinding }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.content.tvTitle.setText(R.string.text_art)

        binding.pager.also {
            it.adapter = emojiAdapter

            emojiAdapter.listener = EmojiFragmentHolder(this)
        }

        val viewModel = emojiViewModel
        // Tied to viewLifecycleOwner rather than the fragment, so no observer outlives the view.
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            Observer(EmojiStateObserver(viewModel, this)::invoke)
        )
    }
   }
