package app.diy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.keyboard.theme.ThemeUtils
import app.rating.SpacingDecoration
import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoVM
import ui.binding.RecyclerBinding

/**
 * Horizontal list of touch effects; picking one stores it as buttonTouchEffect in the shared theme
 * state.
 */
class KeyEffectFragment : HiltInjectedFragmentQ<RecyclerBinding>() {

    val viewModel: TorraZoVM by activityViewModels()


    override val bindingInflater: (LayoutInflater) -> RecyclerBinding
        get() = RecyclerBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Selections are dropped while the view model has no theme state.
        val adapter = ThemeListAdapter {
            viewModel.takeIf { viewModel ->
                viewModel.currentThemeState != null
            }?.let { viewModel ->
                viewModel.updateTheme(viewModel.currentThemeState!!.copy(buttonTouchEffect = it))
            }
        }
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.list.let {
            it.setLayoutManager(layoutManager)
            it.setAdapter(adapter)
            val paddingPx = ThemeUtils.dpToPxInt(12)
            it.addItemDecoration(SpacingDecoration(paddingPx))
            (it.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        }

        viewModel.colorStatusState.observe(viewLifecycleOwner) {
            val listAdapter = binding.list.adapter as ThemeListAdapter
            // Forces every row to rebind after the diff, even when the diff finds no changed
            // items.
            listAdapter.submitList(it.touchEffects) {
                listAdapter.notifyDataSetChanged()
            }
        }
    }
}
