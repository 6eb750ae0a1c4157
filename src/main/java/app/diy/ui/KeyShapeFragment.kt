/*
 * Binds the key shape controls in both directions: user actions change the theme, and each
 * colorOptionsState result redraws the controls from it. Radius and border color choices copy
 * currentThemeState and pass the copy to updateTheme. The three check boxes and the slider call
 * changeButtonFill, changeButtonOutline, changeButtonShadow and changeBorderSize. When the
 * observer writes check box states it detaches their listeners first, so refreshing the view does
 * not send the values back.
 */
package app.diy.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.colorpicker.ColorPickerDialog
import app.keyboard.theme.ThemeUtils
import app.rating.SpacingDecoration
import app.theme.BorderKey
import app.theme.KeyRadius
import app.theme.ThemeValues
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoVM
import ui.binding.SettingsScrollBinding
import views.ViewUtils

/**
 * Edits key shape through the activity-scoped TorraZoVM: corner radius list, border color, three
 * border/shadow check boxes and border width slider.
 */
class KeyShapeFragment : HiltKeyShapeFragment<SettingsScrollBinding>() {

    val viewModel: TorraZoVM by activityViewModels()


    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SettingsScrollBinding =
        { i, _, _ -> DiyKeyShapeBindingFactory.INSTANCE.invoke(i) as SettingsScrollBinding }

    private val fillSwitchListener = OnCheckedChangeListener { _, checked ->
        viewModel.changeButtonFill(checked)
    }

    private val outlineSwitchListener = OnCheckedChangeListener { _, checked ->
        viewModel.changeButtonOutline(checked)

    }

    private val shadowSwitchListener = OnCheckedChangeListener { _, checked ->
        viewModel.changeButtonShadow(checked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shapes count as the same item only when fully equal, and as unchanged when their radius
        // matches.
        val diffUtil = DiyDiffCallback<KeyRadius>(
            areItemsTheSame = { oldItem, newItem ->
                oldItem == newItem
            },
            areContentsTheSame = { oldItem, newItem ->
                oldItem.radius == newItem.radius
            }
        )
        val adapter = ShapeListAdapter(diffUtil)
        // Replaces only the button radius of the current theme; a click while no theme is loaded
        // is dropped.
        adapter.onItemClick = KeyShapeCallback { style ->
            val themeState = viewModel.currentThemeState
            if (themeState != null) {
                viewModel.updateTheme(ThemeValues.`copy$default`(themeState, null, style, false, null, null, 29))
            }
        }
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.list.let {
            it.setLayoutManager(layoutManager)
            it.setAdapter(adapter)
            val paddingPx = ThemeUtils.dpToPxInt(16)
            it.addItemDecoration(SpacingDecoration(paddingPx))
            (it.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Key border color button
        ViewUtils.setThrottledClickListener(binding.footerContent.root, 300L) {
            // The dialog opens on the current border color; a null theme or border makes !! throw.
            val pickerDialog = ColorPickerDialog(requireContext())
            val defaultColor =
                viewModel.currentThemeState?.keyBorder?.color!!
            pickerDialog.setColor(defaultColor, false)
            // A picked color replaces only the border color, and then only the border in the theme
            // copy.
            pickerDialog.colorListener = {
                val border =
                    BorderKey.`copy$default`(viewModel.currentThemeState?.keyBorder!!, false, false, it, 0f, 11)
                viewModel.updateTheme(ThemeValues.`copy$default`(viewModel.currentThemeState!!, null, null, false, null, border, 15))
            }
            pickerDialog.show()
        }

        // Only the shadow box gets its listener here; the other two are wired the first time the
        // observer runs.
        binding.checkBoxC.setOnCheckedChangeListener(shadowSwitchListener)

        binding.seekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress linearly onto the stroke range: with max 100, progress 0 gives
                // thinStroke, 100 gives thickStroke and 50 the midpoint.
                val width = BorderKey.thinStroke + ((progress.toFloat() / seekBar?.max!!) * (BorderKey.thickStroke - BorderKey.thinStroke))
                val labelValue = width
                // Only user changes send a width back; setProgress from the observer does not.
                if (!fromUser) return
                viewModel.changeBorderSize(labelValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        viewModel.colorOptionsState.observe(viewLifecycleOwner) {
            // Only the first callback does work; the other two are empty, so the controls keep
            // their last state for those results.
            dispatchResult(it!!, {
                val listAdapter = binding.list.adapter as ShapeListAdapter
                // The selected radius is adapter state outside the list, so the full refresh after
                // the commit redraws the highlight.
                listAdapter.selectedShape = it.data.diffValue.buttonRadius
                listAdapter.submitList(it.data.radius) {
                    listAdapter.notifyDataSetChanged()
                }

                // Detach, set, reattach: setChecked fires the listener when the state changes, and
                // this keeps observer updates from calling back into the view model.
                binding.checkBoxC.setOnCheckedChangeListener(null)
                binding.checkBoxC.setChecked(it.data.diffValue.buttonShadow)
                binding.checkBoxC.setOnCheckedChangeListener(shadowSwitchListener)

                val buttonStyle = it.data.diffValue.keyBorder
                binding.checkBoxB.setOnCheckedChangeListener(null)
                // B mirrors normalKey and reports to changeButtonOutline; A mirrors functionKey
                // and reports to changeButtonFill.
                binding.checkBoxB.setChecked(buttonStyle.normalKey)
                binding.checkBoxB.setOnCheckedChangeListener(outlineSwitchListener)

                binding.checkBoxA.setOnCheckedChangeListener(null)
                binding.checkBoxA.setChecked(buttonStyle.functionKey)
                binding.checkBoxA.setOnCheckedChangeListener(fillSwitchListener)

                val drawable = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.border_btn_background
                )
                val bg = drawable as GradientDrawable
                // Tints the border color button with the current border color.
                bg.setColor(buttonStyle.color)
                binding.footerContent.root.setBackground(bg)
                // This is the inverse of the slider mapping, scaled by 100 rather than by
                // seekBar.max, so the two agree only while max is 100. For example, a stroke 25%
                // of the way up the range sets progress 25, and toInt drops any fraction.
                val max = BorderKey.thickStroke - BorderKey.thinStroke
                val min = buttonStyle.strokePx - BorderKey.thinStroke
                val progress = min / max
                binding.seekBar.setProgress((progress * 100).toInt())
            }, {
            }, {
            })
        }
    }

}
