/*
 * Shows the touch effect choices as a horizontal list and writes the tapped one into the theme. A
 * click in ThemeListAdapter becomes a theme copy that replaces only the touch effect.
 * colorStatusState pushes the effect list and the selected item back into the adapter.
 */
package app.diy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.keyboard.theme.ThemeUtils
import app.rating.SpacingDecoration
import app.theme.ThemeValues
import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoVM
import ui.binding.RecyclerBinding

class KeyEffectFragment : HiltKeyEffectFragment<RecyclerBinding>() {

    val viewModel: TorraZoVM by activityViewModels()


    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RecyclerBinding =
        { i, _, _ -> DiyTouchEffectBindingFactory.INSTANCE.invoke(i) as RecyclerBinding }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Does nothing while there is no current theme; otherwise the clicked effect replaces the
        // touch effect field and every other field is kept.
        val adapter = ThemeListAdapter { it ->
            viewModel.takeIf { viewModel ->
                viewModel.currentThemeState != null
            }?.let { viewModel ->
                viewModel.updateTheme(ThemeValues.`copy$default`(viewModel.currentThemeState!!, null, null, false, it, null, 23))
            }
        }
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.list.let {
            it.setLayoutManager(layoutManager)
            it.setAdapter(adapter)
            val paddingPx = ThemeUtils.dpToPxInt(12)
            // Items are spaced 12 dp apart, and change animations are turned off so rebinding a
            // selection does not cross-fade.
            it.addItemDecoration(SpacingDecoration(paddingPx))
            (it.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        }

        viewModel.colorStatusState.observe(viewLifecycleOwner) {
            val listAdapter = binding.list.adapter as ThemeListAdapter
            listAdapter.selectedItem = it.selected
            // selectedItem lives outside the list, so the diff alone would not rebind items whose
            // highlight changed; the full refresh after the commit redraws them.
            listAdapter.submitList(it.touchEffects) {
                listAdapter.notifyDataSetChanged()
            }
        }
    }
}
