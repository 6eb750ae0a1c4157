/*
 * Lists the user's saved DIY themes in a two-column grid and offers a button that opens the editor
 * activity. The view model is scoped to the diy_obj navigation graph, so fragments in that graph
 * share one instance. Its savedThemes LiveData drives the list, and the empty view shows only
 * while that list is empty. ThemeAdapter's listener is used here only for its showInterstitialAd
 * hook, which opens the confirm screen. Both URL lookups return null.
 */
package com.altanix.keyboard.emoji.meme.ui.diy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseBindingFragment
import app.theme.db.ThemeEntity
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.dalriro.ime.domain.model.entity.ApkThemeEntity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import include.IncludedBinding
import include.ThemeTouchItemBinding
import theme.ThemeListener
import ui.binding.ButtonListBinding
import ui.theme.ThemeAdapter

/**
 * The DIY tab: an entry that opens the DIY editor, and the DIY themes the user saved; a saved theme
 * opens on the theme confirm screen, which applies it.
 */
class MyTorraZoListFragment : BaseBindingFragment<ButtonListBinding>() {

    val viewModel: TorraZoVM by navGraphViewModels(R.id.diy_obj) {
        // Hilt's fragment factory wraps the default factory so that injected view models can be
        // built.
        DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory)
    }

    /**
     * Inflated without a parent; the container and attach flag passed in are ignored.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ButtonListBinding = { inflater, _, _ ->
        val root = inflater.inflate(R.layout.fragment_diy_list, null, false) as LinearLayoutCompat
        ButtonListBinding(
            root,
            ThemeTouchItemBinding.bind(root.findViewById(R.id.diy_header)),
            root.findViewById<AppCompatButton>(R.id.diy_create),
            root.findViewById<FrameLayout>(R.id.diy_container),
            IncludedBinding.bind(root.findViewById(R.id.diy_empty)),
            root.findViewById(R.id.diy_inner),
            root.findViewById(R.id.diy_list)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.content.tvTitle.setText(R.string.tab_diy)
        binding.actionButton.setOnClickListener { startActivity(Intent(requireContext(), TorraZoActivity::class.java)) }

        val adapter = ThemeAdapter(false)
        adapter.listener = object : ThemeListener {
            override fun getRemoteThemeUrl(theme: RemoteThemeEntity): String? = null

            override fun resolveApkThemeUrl(theme: ApkThemeEntity): String? = null

            override fun showInterstitialAd(theme: ThemeEntity) {
                // A tap goes straight to the confirm screen with the value of toConfig() under the
                // extra key theme_id; no ad call is made here despite the hook's name.
                startActivity(Intent(requireContext(), SetQuanoDorActivity::class.java).putExtra("theme_id", theme.toConfig()))
            }
        }
        binding.list.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.list.adapter = adapter

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // start again on a recreated view.
        viewModel.savedThemes.observe(viewLifecycleOwner) {
            adapter.setList(it)
            // The empty view and the list are driven by the same emission, so they switch
            // together. For example, deleting the last theme shows the empty view.
            binding.footerContent.root.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
