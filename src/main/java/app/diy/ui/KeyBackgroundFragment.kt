package app.diy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoVM
import ui.binding.CheckBoxPairBinding

/**
 * viewModel is not private because BackgroundSwitchListener reads it through this fragment.
 */
class KeyBackgroundFragment : HiltInjectedFragment<CheckBoxPairBinding>() {

    val viewModel: TorraZoVM by activityViewModels()



    internal val leftSwitchListener =  BackgroundSwitchListener(this, 0)

    internal val rightSwitchListener = BackgroundSwitchListener(this, 1)


    override val bindingInflater: (LayoutInflater) -> CheckBoxPairBinding
        get() = CheckBoxPairBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.firstCheckBox.setOnCheckedChangeListener(leftSwitchListener)

        binding.secondCheckBox.setOnCheckedChangeListener(rightSwitchListener)

        // Listeners stay attached here, so a setChecked that changes a box's state also runs its
        // listener and updates the theme.
        viewModel.themeNameState.observe(viewLifecycleOwner) {
            with(binding) {
                this.firstCheckBox.setChecked(it.blurBackground)
                this.secondCheckBox.setChecked(it.backgroundDimming)
            }
        }

    }


}
