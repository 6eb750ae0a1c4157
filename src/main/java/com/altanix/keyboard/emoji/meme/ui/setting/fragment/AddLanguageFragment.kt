package com.altanix.keyboard.emoji.meme.ui.setting.fragment

import androidx.lifecycle.asFlow
import app.keyboard.search.QuerySearchEvent
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import adapter.AddLanguageAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.language.ui.HiltAddLanguageFragmentBase

import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM

import databinding.FragmentAddLanguageBinding

import kotlinx.coroutines.flow.MutableSharedFlow

@Suppress("DEPRECATION")
class AddLanguageFragment : HiltAddLanguageFragmentBase<FragmentAddLanguageBinding>() {

    /**
     * Scoped to the settings tab's graph, so this fragment works on the same LanguageVM instance
     * as the language screen.
     */
    val viewModel by viewModels<LanguageVM>(ownerProducer = { findNavController().getBackStackEntry(R.id.setting_obj) },
        factoryProducer = { defaultViewModelProviderFactory })

    /**
     * A one-slot buffer lets tryEmit in the click handler succeed without suspending while the
     * observer is collecting.
     */
    private val addedEvent by lazy {
        MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddLanguageBinding =
        FragmentAddLanguageBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val mAdapter = AddLanguageAdapter(0)
        (binding.toolbar.tvTitle as AppCompatTextView).setText(R.string.t_129)
        (binding.toolbar.ivLeft as AppCompatImageView).run {
            visibility = View.VISIBLE
            setOnClickListener {
                findNavController().navigateUp()
            }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line)!!)
            addItemDecoration(dividerItemDecoration)
        }
        // The language is added before the event fires, so the screen only closes once the view
        // model has it.
        mAdapter.onItemClick = { lang ->
            viewModel.addLanguage(lang)
            addedEvent.tryEmit(Unit)
        }
        // The newer screen's search box: the languages whose name holds the query (any case), all of
        // them while it is empty.
        val query = binding.layoutSearch.queryTextFlow.map { (it as? QuerySearchEvent)?.query?.trim().orEmpty() }
        combine(viewModel.allLanguages.asFlow(), query) { languages, text ->
            languages.filter { SubtypeLocaleUtils.getSubtypeDisplayName(it.subtype).contains(text, ignoreCase = true) }
        }.asLiveData().observe(viewLifecycleOwner) {
            mAdapter.submitList(it)
        }
        addedEvent.asLiveData().observe(viewLifecycleOwner) {
            // The language screen shares the view model, whose list the add has already reloaded.
            findNavController().navigateUp()
        }
    }
}
