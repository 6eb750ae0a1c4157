package com.altanix.keyboard.emoji.meme.ui.setting.customInputStyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import ui.binding.ContentBinding
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.setting.SettingsVM
import settings.CustomInputStyleBindingInflater
import settings.CustomInputStyleClickListener
import custominput.DefaultStyleInitializer
import kotlinx.coroutines.launch
import owners.ViewModelOwnerProvider
import viewutil.ViewUtils

class CustomInputStyleFragment : BaseBindingFragment<ContentBinding>() {
    /**
     * The owner comes from ViewModelOwnerProvider, so this instance is shared with whatever scope
     * that producer returns.
     */
    private val settingsViewModel: SettingsVM by viewModels(ownerProducer = ViewModelOwnerProvider(this, 17))

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ContentBinding =
        CustomInputStyleBindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val header = binding.header
        header.tvTitle.setText(R.string.custom_input_style_summary)
        val btnRight = header.btnRight
        btnRight.visibility = View.VISIBLE
        btnRight.setText(R.string.reset)
        // The reset button and the back arrow share one listener class, and the second argument
        // selects the action.
        ViewUtils.setSafeClick(btnRight, 300L, CustomInputStyleClickListener(this, 0))
        val ivLeft: View = header.ivLeft
        ivLeft.visibility = View.VISIBLE
        ViewUtils.setSafeClick(ivLeft, 300L, CustomInputStyleClickListener(this, 1))

        // Hosts the preference screen inside this fragment's layout
        val fragment = CustomInputStyleSettingsFragment()
        childFragmentManager.commit {
            // R.id.settings_content must exist in the inflated layout, or the transaction throws
            // when it runs. The tag lets findFragmentByTag locate the child.
            add(R.id.settings_content, fragment, "CustomInputStyleSettingsFragment")
        }

        // This runs in the fragment's lifecycleScope, so it lasts until the fragment is destroyed,
        // not just its view.
        lifecycleScope.launch(block = DefaultStyleInitializer(this, null))
    }
}
