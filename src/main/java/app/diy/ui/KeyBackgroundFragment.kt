/*
 * Hosts the two background check boxes. Each box gets its own BackgroundSwitchListener, kind 0 for
 * the first and 1 for the second. The activity-scoped view model's themeNameState sets their
 * checked states and whether the whole row is shown.
 */
package app.diy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoVM
import ui.binding.CheckBoxPairBinding

class KeyBackgroundFragment : HiltInjectedFragment<CheckBoxPairBinding>() {

    /**
     * Activity-scoped, so every fragment of the same activity that asks for TorraZoVM gets this
     * instance.
     */
    val viewModel: TorraZoVM by activityViewModels()



    internal val leftSwitchListener =  BackgroundSwitchListener(this, 0)

    internal val rightSwitchListener = BackgroundSwitchListener(this, 1)


    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CheckBoxPairBinding =
        { i, _, _ -> DiyBackgroundBindingFactory.INSTANCE.invoke(i) as CheckBoxPairBinding }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached before the observer, so an observer setChecked that changes a box
        // also reaches them and writes the value back.
        binding.firstCheckBox.setOnCheckedChangeListener(leftSwitchListener)

        binding.secondCheckBox.setOnCheckedChangeListener(rightSwitchListener)

        viewModel.themeNameState.observe(viewLifecycleOwner) {
            with(binding) {
                // The switches act on an image background only.
                this.root.isVisible = it.hasImage
                this.firstCheckBox.setChecked(it.blurBackground)
                this.secondCheckBox.setChecked(it.backgroundDimming)
            }
        }

    }


}
