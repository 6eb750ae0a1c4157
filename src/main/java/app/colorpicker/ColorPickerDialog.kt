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
import callbacks.ColorChangedListener
import com.facebook.soloader.r_2
import com.jaredrummler.android.colorpicker.ColorPickerView
import com.altanix.keyboard.emoji.meme.R
import databinding.ColorPickerBinding
import decoration.SpaceDecoration
import app.ui.list.ItemDiffCallback
import gb.l_2
import h.d_2
import h.g_2
import receiver.a_2
import listeners.SeekBarChangeListener
import app.keyboard.theme.ThemeUtils

class ColorPickerDialog(context: Context) : J5.d_2(context) {

    lateinit var binding: ColorPickerBinding
    var dialog :g_2? = null
    var colorListener: l_2?= null
    var ignoreCallback = false

    init {
        (c as d_2).m=false
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.color_picker_dialog, null)
        run setup@{
            // Each lookup first records its ID in missingId. If a view is absent, the exception
            // names the first one not found, and the later lookups are skipped.
            var missingId = R.id.cancel
            val cancelButton = ThemeUtils.findChildViewById(R.id.cancel, view) as AppCompatButton?
            if (cancelButton != null) {
                missingId = R.id.ok
                val okButton = ThemeUtils.findChildViewById(R.id.ok, view) as AppCompatButton?
                if (okButton != null) {
                    missingId = R.id.color_picker
                    val colorPicker = ThemeUtils.findChildViewById(R.id.color_picker, view) as ColorPickerView?
                    if (colorPicker != null) {
                        missingId = R.id.color_indicator
                        val indicatorLayout =
                            ThemeUtils.findChildViewById(R.id.color_indicator, view) as LinearLayoutCompat?
                        if (indicatorLayout != null) {
                            missingId = R.id.color_ll
                            val colorLayout =
                                ThemeUtils.findChildViewById(R.id.color_ll, view) as LinearLayoutCompat?
                            if (colorLayout != null) {
                                missingId = R.id.preset_recycler
                                val presetRecycler =
                                    ThemeUtils.findChildViewById(R.id.preset_recycler, view) as RecyclerView?
                                if (presetRecycler != null) {
                                    missingId = R.id.progress
                                    val alphaSeekBar =
                                        ThemeUtils.findChildViewById(R.id.progress, view) as AppCompatSeekBar?
                                    if (alphaSeekBar != null) {
                                        missingId = R.id.value
                                        val valueSeekBar =
                                            ThemeUtils.findChildViewById(R.id.value, view) as AppCompatSeekBar?
                                        if (valueSeekBar != null) {
                                            missingId = R.id.color_hex
                                            val colorHexText =
                                                ThemeUtils.findChildViewById(R.id.color_hex, view) as AppCompatTextView?
                                            if (colorHexText != null) {
                                                missingId = R.id.hex_old_indicator
                                                val oldHexText =
                                                    ThemeUtils.findChildViewById(R.id.hex_old_indicator, view) as AppCompatTextView?
                                                if (oldHexText != null) {
                                                    missingId = R.id.hex_text
                                                    val hexText =
                                                        ThemeUtils.findChildViewById(R.id.hex_text, view) as AppCompatTextView?
                                                    if (hexText != null) {
                                                        // The layout root must be a LinearLayoutCompat, or
                                                        // this cast fails.
                                                        val rootView = view as LinearLayoutCompat
                                                        val seekBar: SeekBar = alphaSeekBar

                                                        binding = ColorPickerBinding(
                                                            rootView, cancelButton, okButton, colorPicker, presetRecycler,
                                                            alphaSeekBar, colorHexText, oldHexText, hexText
                                                        )
                                                        (c as d_2).s = rootView

                                                        // viewType 0 makes the adapter inflate and bind
                                                        // color swatch rows.
                                                        val adapter = MultiTypeAdapter(ItemDiffCallback(1), 0)
                                                        presetRecycler.layoutManager = LinearLayoutManager(
                                                            presetRecycler.context,
                                                            LinearLayoutManager.HORIZONTAL,
                                                            false
                                                        )
                                                        presetRecycler.adapter = adapter

                                                        // Add spacing decoration
                                                        val spacingPx = ThemeUtils.dpToPxInt(8)
                                                        presetRecycler.addItemDecoration(SpaceDecoration(spacingPx))

                                                        // The listener must be set before any item binds,
                                                        // because the adapter's color branch casts it to r_2
                                                        // and throws on null.
                                                        adapter.listener = r_2(this)

                                                        // Items must be Ints because the adapter reads each
                                                        // one as a Number when binding.
                                                        val presetColors =
                                                            (c as d_2).a.resources.getIntArray(R.array.preset_colors).toList()
                                                        adapter.submitList(presetColors)

                                                        colorPicker.setOnColorChangedListener(ColorChangedListener(this, 22))

                                                        seekBar.setOnSeekBarChangeListener(SeekBarChangeListener(this, 2))

                                                        okButton.setOnClickListener(DialogButtonListener(this, 0))
                                                        cancelButton.setOnClickListener(DialogButtonListener(this, 1))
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

            // This is reached only when some lookup returned null, because a full run leaves
            // through return@setup.
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                missingId
            )}")
        }
    }

    override fun j(): g_2 {
        // The title is dropped and the window background made transparent on each creation, so
        // only the layout's own background is drawn.
        dialog = super.j().apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog!!
    }

    override fun r(): g_2 {
        // The result is kept in dialog so the latest built instance stays reachable after this
        // returns.
        dialog = super.r()
        return dialog!!
    }

    /**
     * Redraws the hex swatch for a color and syncs the alpha bar to the picker's current alpha as
     * a percentage. Alpha 128 gives 128 / 255 * 100 = 50.2, which is truncated to 50.
     */
    fun updateViews(color:Int){
        val gradientDrawable = a_2.b(
            binding.contextView.context,
            R.drawable.circle
        ) as GradientDrawable
        gradientDrawable.setColor(color)
        // Masking with 0xFFFFFFFF turns the signed Int into its unsigned value, so %08X always
        // prints eight digits. For example, opaque white (-1) prints #FFFFFFFF and not a
        // sign-extended sixteen-digit value.
        val s = String.format("#%08X", 0xFFFFFFFF and color.toLong())
        (binding.hexText as AppCompatTextView).apply {
            background = gradientDrawable
            text = s
            setTextColor(if (color<Color.argb(255,150,0,0) && color<Color.argb(255,0,150,0)&& color<Color.argb(255,0,0,150)) Color.WHITE else Color.BLACK)
        }
        (binding.alphaSeekBar as AppCompatSeekBar).progress =
            (((binding.colorPicker as ColorPickerView).alphaChannel.toFloat()/255)*100).toInt()
    }

    /**
     * Loads a color with false as the callback flag, so the picker does not report it back. It
     * also paints the old-color swatch, so both swatches start on the same color.
     */
    fun setColor(color:Int,ignore:Boolean){
        // ignoreCallback is stored before the picker and swatches are updated, so the new value is
        // already in place while they run.
        ignoreCallback = ignore
        (binding.colorPicker as ColorPickerView).setColor(color,false)
        updateViews(color)
        val gradientDrawable = a_2.b(
            binding.contextView.context,
            R.drawable.circle
        ) as GradientDrawable
        gradientDrawable.setColor(color)
        binding.oldColorText.apply {
            background = gradientDrawable
            setTextColor(if (color<Color.argb(255,150,0,0) && color<Color.argb(255,0,150,0)&& color<Color.argb(255,0,0,150)) Color.WHITE else Color.BLACK)
        }
    }

}
