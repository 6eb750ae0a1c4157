/*
 * Hosts the custom input style preference screen inside a page with its own header. The title, an
 * add button and a back arrow are set up with debounced clicks, and the preference fragment is
 * added as a child on first creation only. The view model is scoped to the R.id.setting_obj back
 * stack entry. That destination must be on the back stack when it is first read, or
 * getBackStackEntry throws IllegalArgumentException.
 */
package com.altanix.keyboard.emoji.meme.ui.setting.customInputStyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseBindingFragment
import ui.binding.ContentBinding
import com.android.inputmethod.latin.settings.CustomInputStyleSettingsFragment
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.setting.SettingsVM
import settings.CustomInputStyleBindingInflater
import settings.CustomInputStyleClickListener
import util.setDebouncedClick

class CustomInputStyleFragment : BaseBindingFragment<ContentBinding>() {
    /**
     * Shared with the settings screen: the owner is the settings tab's graph.
     */
    private val settingsViewModel: SettingsVM by viewModels(ownerProducer = { findNavController().getBackStackEntry(R.id.setting_obj) })

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ContentBinding =
        { i, _, _ -> CustomInputStyleBindingInflater.INSTANCE.invoke(i) as ContentBinding }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val header = binding.content
        header.tvTitle.setText(R.string.custom_input_style_summary)
        val btnRight = header.thirdView
        btnRight.visibility = View.VISIBLE
        btnRight.setImageResource(android.R.drawable.ic_input_add)
        btnRight.contentDescription = getString(R.string.custom_input_style_add)
        // The add button and the back arrow share one listener class, and the second argument
        // selects the action.
        btnRight.setDebouncedClick(300L, CustomInputStyleClickListener(this, 0))
        val ivLeft: View = header.ivLeft
        ivLeft.visibility = View.VISIBLE
        ivLeft.setDebouncedClick(300L, CustomInputStyleClickListener(this, 1))

        // Hosts the preference screen inside this fragment's layout
        if (childFragmentManager.findFragmentByTag("CustomInputStyleSettingsFragment") == null) {
            val fragment = CustomInputStyleSettingsFragment()
            childFragmentManager.commit {
                add(R.id.settings_content, fragment, "CustomInputStyleSettingsFragment")
            }
        }
    }
}
