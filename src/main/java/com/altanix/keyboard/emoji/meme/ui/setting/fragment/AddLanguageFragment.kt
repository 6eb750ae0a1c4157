package com.altanix.keyboard.emoji.meme.ui.setting.fragment

import kotlinx.coroutines.flow.Flow
import state.LanguageState
import adapter.AddLanguageAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.language.ui.AddLanguageBindingInflater
import app.language.ui.HiltAddLanguageFragmentBase
import app.language.ui.LanguageActionHandler
import app.language.ui.QueryFlowSupplier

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
    val viewModel by viewModels<LanguageVM>(ownerProducer = { QueryFlowSupplier(this, 0).invoke() as ViewModelStoreOwner },
        factoryProducer = { defaultViewModelProviderFactory })

    /**
     * A one-slot buffer lets tryEmit in the click handler succeed without suspending while the
     * observer is collecting.
     */
    private val addedEvent by lazy {
        MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddLanguageBinding =
        { inflater, _, _ -> AddLanguageBindingInflater.INFLATER.invoke(inflater) as FragmentAddLanguageBinding }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        val mAdapter = AddLanguageAdapter(0)
        (binding.toolbar.tvTitle as AppCompatTextView).setText(R.string.t_129)
        (binding.toolbar.ivLeft as AppCompatImageView).run {
            visibility = View.VISIBLE
            setOnClickListener { LanguageActionHandler(this@AddLanguageFragment, 0).invoke(it) }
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
        // The newer screen's search box: its states go to the view model, which lists the languages
        // whose name holds the query (any case), all of them while it is empty.
        (QueryFlowSupplier(this, 1).invoke() as Flow<LanguageState>).asLiveData().observe(viewLifecycleOwner) {
            LanguageActionHandler(this, 1).invoke(it)
        }
        viewModel.allLanguages.observe(viewLifecycleOwner) {
            mAdapter.submitList(it)
        }
        addedEvent.asLiveData().observe(viewLifecycleOwner) {
            // The language screen shares the view model, whose list the add has already reloaded.
            findNavController().navigateUp()
        }
    }
}
