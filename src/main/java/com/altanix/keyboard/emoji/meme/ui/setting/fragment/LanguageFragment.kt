/*
 * Shows the keyboard language settings screen, with a list of chosen languages, a system-language
 * switch and a list of system languages, all driven by LanguageVM. The adapters are built once in
 * onCreate, and onViewCreated attaches them to the lists and observes the view model's flows for
 * as long as the view lives. Row clicks and switch changes go back to the view model. An OK result
 * for request code 0 makes the view model reload its languages.
 */
package com.altanix.keyboard.emoji.meme.ui.setting.fragment

import adapter.SelectedLanguageAdapter
import adapter.SystemLanguageAdapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseBindingFragment

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM

import databinding.FragmentLanguageBinding

@Suppress("DEPRECATION")
class LanguageFragment : BaseBindingFragment<FragmentLanguageBinding>() {

    lateinit var selectedAdapter: SelectedLanguageAdapter
    lateinit var sysLangAdapter: SystemLanguageAdapter

    /** Shared with the add-language screen: scoped to the settings tab's graph. */
    val viewModel by viewModels<LanguageVM>(ownerProducer = { findNavController().getBackStackEntry(R.id.setting_obj) },
        factoryProducer = { DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory) })

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguageBinding =
        FragmentLanguageBinding::inflate

    /**
     * Only request code 0 combined with RESULT_OK triggers a reload. Other codes and cancelled
     * results leave the lists unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            viewModel.reloadLanguages()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapters are created here rather than in onViewCreated, so they and their click
        // handler survive view recreation while the fragment lives. Tapping a row passes that
        // language to selectLanguage.
        selectedAdapter = SelectedLanguageAdapter().also {
            it.onItemClick = { lang ->
                viewModel.selectLanguage(lang)
            }
        }
        sysLangAdapter = SystemLanguageAdapter()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        (binding.toolbar.tvTitle as AppCompatTextView).setText(R.string.t_31)
        (binding.toolbar.ivLeft as AppCompatImageView).run {
            visibility = View.VISIBLE
            setOnClickListener {
                findNavController().navigateUp()
            }
        }
        binding.selectedList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = selectedAdapter
            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line)!!)
            addItemDecoration(dividerItemDecoration)
        }

        // The switch is set before its change listener is attached, so this initial value does not
        // call setLanguage.
        binding.systemLanguageSwitch.isChecked = viewModel.isSyLanguage.value

        binding.systemList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sysLangAdapter
            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line)!!)
            addItemDecoration(dividerItemDecoration)
        }
        // Every change of the checked state calls setLanguage, whether it comes from the user or
        // from the isSyLanguage observer below.
        binding.systemLanguageSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setLanguage(isChecked)
        }
        // These observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on each onViewCreated.
        viewModel.run {
            languages.asLiveData().observe(viewLifecycleOwner) {
                selectedAdapter.submitList(it)
            }
            isSyLanguage.asLiveData().observe(viewLifecycleOwner) {
                binding.systemLanguageSwitch.isChecked = it
            }

            systemLanguages.asLiveData().observe(viewLifecycleOwner) {
                sysLangAdapter.submitList(it)
            }
            // A toast appears only when the value is true. A false value does nothing.
            sysSettingFailed.observe(viewLifecycleOwner) {
                if (it) {
                    Toast.makeText(requireContext(), R.string.toast_sy_language_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
