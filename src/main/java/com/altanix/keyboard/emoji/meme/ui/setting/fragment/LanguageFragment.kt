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
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseLanguageFragment

import com.bumptech.glide.e
import com.facebook.imagepipeline.nativecode.c_2

import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM

import databinding.FragmentLanguageBinding

import decoration.DividerDecoration

import extensions.onClick

@Suppress("DEPRECATION")
class LanguageFragment : BaseLanguageFragment<FragmentLanguageBinding>() {

    lateinit var selectedAdapter: SelectedLanguageAdapter
    lateinit var sysLangAdapter: SystemLanguageAdapter

    val viewModel by activityViewModels<LanguageVM>()

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguageBinding =
        FragmentLanguageBinding::inflate

    /**
     * Only request code 0 with RESULT_OK reloads. A cancelled or back-pressed result leaves the
     * current list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            viewModel.reloadLanguages()
        }
    }


    /**
     * The adapters are created once per fragment, not per view, so they outlive view recreation.
     * Touching either lateinit adapter before onCreate throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedAdapter = SelectedLanguageAdapter().also {
            it.onItemClick = { lang ->
                viewModel.selectLanguage(lang)
            }
        }
        sysLangAdapter = SystemLanguageAdapter()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        (binding.toolbar.title as AppCompatTextView).setText(R.string.t_31)
        (binding.toolbar.back as AppCompatImageView).run {
            visibility = View.VISIBLE
            onClick {
                requireActivity().finish()
            }
        }
        binding.selectedList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = selectedAdapter
            val dividerItemDecoration = DividerDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line)!!)
            addItemDecoration(dividerItemDecoration)
        }

        // The initial state is set before the listener is attached at the switch listener below,
        // so this assignment never calls setLanguage.
        binding.systemLanguageSwitch.isChecked = viewModel.isSyLanguage.value

        binding.systemList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sysLangAdapter
            val dividerItemDecoration = DividerDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_line)!!)
            addItemDecoration(dividerItemDecoration)
        }
        requireBinding().systemLanguageSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setLanguage(isChecked)
        }
        viewModel.run {
            // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
            // and is registered again with the next view.
            e.b(languages, c_2.B(this@LanguageFragment).b, 2).observe(viewLifecycleOwner) {
                selectedAdapter.submitList(it)
            }
            e.b(isSyLanguage, c_2.B(this@LanguageFragment).b, 2).observe(viewLifecycleOwner) {
                binding.systemLanguageSwitch.isChecked = it
            }

            e.b(systemLanguages, c_2.B(this@LanguageFragment).b, 2).observe(viewLifecycleOwner) {
                sysLangAdapter.submitList(it)
            }
            // A false value is ignored, so only a true value shows the error toast.
            sysSettingFailed.observe(viewLifecycleOwner) {
                if (it) {
                    Toast.makeText(requireContext(), R.string.toast_sy_language_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
