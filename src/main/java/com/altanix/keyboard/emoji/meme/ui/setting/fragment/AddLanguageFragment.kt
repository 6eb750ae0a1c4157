package com.altanix.keyboard.emoji.meme.ui.setting.fragment

import adapter.AddLanguageAdapter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.x_2

import base.BaseAddLanguageFragment

import com.facebook.imagepipeline.nativecode.c_2

import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM

import databinding.FragmentAddLanguageBinding

import extensions.onClick

import flows.toLiveData

import kotlinx.coroutines.flow.MutableSharedFlow

@Suppress("DEPRECATION")
class AddLanguageFragment : BaseAddLanguageFragment<FragmentAddLanguageBinding>() {

    /**
     * Scoped to the activity, so this fragment works on the same LanguageVM instance as the rest
     * of that activity.
     */
    val viewModel by activityViewModels<LanguageVM>()

    /**
     * A one-slot buffer lets tryEmit in the click handler succeed without suspending while the
     * observer is collecting.
     */
    private val addedEvent by lazy {
        MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddLanguageBinding =
        FragmentAddLanguageBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        val mAdapter = AddLanguageAdapter(0)
        (binding.toolbar.title as AppCompatTextView).setText(R.string.t_129)
        (binding.toolbar.back as AppCompatImageView).run {
            visibility = View.VISIBLE
            onClick {
                requireActivity().finish()
            }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            val dividerItemDecoration = x_2(requireContext())
            dividerItemDecoration.a = ContextCompat.getDrawable(requireContext(), R.drawable.divider_line)!!
            addItemDecoration(dividerItemDecoration)
        }
        // The language is added before the event fires, so the activity only closes once the view
        // model has it.
        mAdapter.onItemClick = { lang ->
            viewModel.addLanguage(lang)
            addedEvent.tryEmit(Unit)
        }
        viewModel.allLanguages.observe(viewLifecycleOwner) {
            mAdapter.submitList(it)
        }
        addedEvent.toLiveData(c_2.B(this)).observe(viewLifecycleOwner) {
            // RESULT_OK is the result LanguageFragment waits for (with request code 0) before it
            // reloads its list.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }
}
