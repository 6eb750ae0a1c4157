package listeners

import android.widget.SeekBar
import androidx.core.graphics.ColorUtils
import app.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.ColorPickerView

/** Kind 2: the colour picker's alpha bar; a move by the user sets the picked colour's alpha (0-100%). */
class SeekBarChangeListener(private val dialog: ColorPickerDialog, private val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (kind != 2 || !fromUser) return
        val picker = dialog.binding.colorPicker as ColorPickerView
        picker.setColor(ColorUtils.setAlphaComponent(picker.color, progress * 255 / seekBar.max), true)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
