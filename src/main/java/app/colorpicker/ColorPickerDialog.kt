/*
 * Builds a colour-picker dialog from an inflated layout and keeps its picker, preset swatches,
 * alpha bar and hex preview in step. The init block looks up every required view, stores them in
 * binding, sets the content view and wires the listeners, so construction fails at once if any
 * view is absent. A colour from the picker goes into updateViews, which repaints the hex preview
 * and the alpha bar, while setColor seeds the picker and the old-colour indicator. create or show
 * fills the dialog field, which the OK and Cancel buttons dismiss; OK first passes the picker's
 * colour to colorListener.
 */
package app.colorpicker

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.Window
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jaredrummler.android.colorpicker.ColorPickerView
import com.altanix.keyboard.emoji.meme.R
import databinding.ColorPickerBinding
import app.rating.SpacingDecoration
import app.ui.list.ItemDiffCallback
import listeners.SeekBarChangeListener
import app.keyboard.theme.ThemeUtils

/**
 * Everything is assembled in init, so the builder already carries its view before the caller
 * reaches create or show.
 */
class ColorPickerDialog(context: Context) : MaterialAlertDialogBuilder(context) {

    lateinit var binding: ColorPickerBinding
    /**
     * Stays null until create or show runs; the button handlers use a safe call, so a tap before
     * then dismisses nothing.
     */
    var dialog :AlertDialog? = null
    /**
     * Receives the picker's colour only when OK is pressed; while null, the chosen colour goes
     * nowhere.
     */
    var colorListener: ((Int) -> Unit)?= null
    var ignoreCallback = false

    init {
        // Back presses and outside taps do not close the dialog, which leaves OK and Cancel as the
        // ways out.
        setCancelable(false)
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.color_picker_dialog, null)
        // The block is labelled so the complete path can leave with return@setup, and falling out
        // of the nesting reaches the throw below.
        run setup@{
            // missingId is moved to each ID just before its lookup, so a null result leaves it
            // naming that view; for example, if ok is absent, missingId is R.id.ok when the throw
            // runs.
            var missingId = R.id.cancel
            val cancelButton = E2.v_2.u(R.id.cancel, view) as AppCompatButton?
            if (cancelButton != null) {
                missingId = R.id.ok
                val okButton = E2.v_2.u(R.id.ok, view) as AppCompatButton?
                if (okButton != null) {
                    missingId = R.id.color_picker
                    val colorPicker = E2.v_2.u(R.id.color_picker, view) as ColorPickerView?
                    if (colorPicker != null) {
                        missingId = R.id.color_indicator
                        val indicatorLayout =
                            E2.v_2.u(R.id.color_indicator, view) as LinearLayoutCompat?
                        if (indicatorLayout != null) {
                            missingId = R.id.color_ll
                            val colorLayout =
                                E2.v_2.u(R.id.color_ll, view) as LinearLayoutCompat?
                            if (colorLayout != null) {
                                missingId = R.id.preset_recycler
                                val presetRecycler =
                                    E2.v_2.u(R.id.preset_recycler, view) as RecyclerView?
                                if (presetRecycler != null) {
                                    missingId = R.id.progress
                                    val alphaSeekBar =
                                        E2.v_2.u(R.id.progress, view) as AppCompatSeekBar?
                                    if (alphaSeekBar != null) {
                                        missingId = R.id.value
                                        val valueSeekBar =
                                            E2.v_2.u(R.id.value, view) as AppCompatSeekBar?
                                        if (valueSeekBar != null) {
                                            missingId = R.id.color_hex
                                            val colorHexText =
                                                E2.v_2.u(R.id.color_hex, view) as AppCompatTextView?
                                            if (colorHexText != null) {
                                                missingId = R.id.hex_old_indicator
                                                val oldHexText =
                                                    E2.v_2.u(R.id.hex_old_indicator, view) as AppCompatTextView?
                                                if (oldHexText != null) {
                                                    missingId = R.id.hex_text
                                                    val hexText =
                                                        E2.v_2.u(R.id.hex_text, view) as AppCompatTextView?
                                                    if (hexText != null) {
                                                        // The root is cast directly, so a layout whose root
                                                        // isn't a LinearLayoutCompat throws
                                                        // ClassCastException here.
                                                        val rootView = view as LinearLayoutCompat
                                                        val seekBar: SeekBar = alphaSeekBar

                                                        binding = ColorPickerBinding(
                                                            rootView, cancelButton, okButton, colorPicker, presetRecycler,
                                                            alphaSeekBar, colorHexText, oldHexText, hexText
                                                        )
                                                        setView(rootView)

                                                        // View type 0 selects the adapter's colour-swatch
                                                        // branch for every row.
                                                        val adapter = MultiTypeAdapter(ItemDiffCallback(1), 0)
                                                        presetRecycler.layoutManager = LinearLayoutManager(
                                                            presetRecycler.context,
                                                            LinearLayoutManager.HORIZONTAL,
                                                            false
                                                        )
                                                        presetRecycler.adapter = adapter

                                                        // Add spacing decoration
                                                        val spacingPx = ThemeUtils.dpToPxInt(8)
                                                        presetRecycler.addItemDecoration(SpacingDecoration(spacingPx))

                                                        // The listener must be set before any item binds,
                                                        // because the adapter's color branch casts it to a
                                                        // colour callback and throws on null. A tap on a
                                                        // swatch sets the picker to its colour.
                                                        adapter.listener = { color: Int -> colorPicker.setColor(color, true) }

                                                        // The int array becomes a List<Int> of boxed values,
                                                        // and the adapter's swatch branch reads them back
                                                        // through Number.
                                                        val presetColors =
                                                            context.resources.getIntArray(R.array.preset_colors).toList()
                                                        adapter.submitList(presetColors)

                                                        // Each picker change repaints the hex preview and
                                                        // alpha bar through updateViews.
                                                        colorPicker.setOnColorChangedListener { updateViews(it) }

                                                        seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(this, 2))

                                                        // OK reports the colour before dismissing, while
                                                        // Cancel dismisses without ever calling
                                                        // colorListener.
                                                        okButton.setOnClickListener { colorListener?.invoke(colorPicker.color); dialog?.dismiss() }
                                                        cancelButton.setOnClickListener { dialog?.dismiss() }
                                                        return@setup
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when one of the lookups above gives null, because the complete path
            // returns from setup first.
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                missingId
            )}")
        }
    }

    /**
     * Stores the built dialog so the buttons can dismiss it, drops the title feature and makes the
     * window background transparent, so only the inflated layout is drawn.
     */
    override fun create(): AlertDialog {
        dialog = super.create().apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog!!
    }

    /**
     * Assigns the returned dialog to the field, so dialog refers to the instance actually shown.
     */
    override fun show(): AlertDialog {
        dialog = super.show()
        return dialog!!
    }

    /**
     * Repaints the hex preview for color and moves the alpha bar to the picker's current alpha on
     * a 0 to 100 scale; for example, alpha 128 gives 128/255*100 = 50.2, which truncates to 50.
     */
    fun updateViews(color:Int){
        // mutate gives this drawable its own state, so setting its colour does not recolour other
        // views that use the same circle drawable.
        val gradientDrawable = ContextCompat.getDrawable(
            binding.contextView.context,
            R.drawable.circle
        )!!.mutate() as GradientDrawable
        gradientDrawable.setColor(color)
        // Masking with 0xFFFFFFFF turns the sign-extended Long into its unsigned 32-bit value, so
        // opaque white (-1) prints as #FFFFFFFF rather than a sixteen-digit string.
        val s = String.format("#%08X", 0xFFFFFFFF and color.toLong())
        (binding.hexText as AppCompatTextView).apply {
            background = gradientDrawable
            text = s
            // Text turns white on colours with luminance below 0.5 and black otherwise, so it
            // stays readable on the swatch.
            setTextColor(if (ColorUtils.calculateLuminance(color) < 0.5) Color.WHITE else Color.BLACK)
        }
        (binding.alphaSeekBar as AppCompatSeekBar).progress =
            (((Color.alpha((binding.colorPicker as ColorPickerView).color)).toFloat()/255)*100).toInt()
    }

    /**
     * Seeds the dialog with a starting colour: the picker and hex preview show it, and the
     * old-colour indicator keeps it for comparison while the user picks.
     */
    fun setColor(color:Int,ignore:Boolean){
        ignoreCallback = ignore
        (binding.colorPicker as ColorPickerView).setColor(color,false)
        // Called directly because the picker is set with false here, unlike the true used for
        // swatch taps, so the preview is refreshed whatever the picker's listener does.
        updateViews(color)
        val gradientDrawable = ContextCompat.getDrawable(
            binding.contextView.context,
            R.drawable.circle
        )!!.mutate() as GradientDrawable
        gradientDrawable.setColor(color)
        // Only the indicator's background and text colour change; its text is left as it is.
        binding.oldColorText.apply {
            background = gradientDrawable
            setTextColor(if (ColorUtils.calculateLuminance(color) < 0.5) Color.WHITE else Color.BLACK)
        }
    }

}
