/*
 * Shows a live keyboard preview whose height follows a seek bar. The seek bar's progress becomes a
 * height scale, which applyKeyboardHeight writes into the shared settingsValues, the preview and
 * the footer text while the user drags. The scale is written to preferences only when the drag
 * ends. The preview takes the current theme, or a style-only fallback built from the theme's
 * numeric id when the theme cannot be created. Values from viewModel.uiLive are handed to
 * AdjustKeyboardHeightClickHandler and set the seek bar's starting position.
 */
package com.altanix.keyboard.emoji.meme.ui.setting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.android.inputmethod.latin.settings.Settings
import com.android.inputmethod.latin.settings.SettingsValues
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.setting.SettingsVM
import app.theme5.KeyboardViewHost
import app.theme5.ThemeManager
import app.theme5.ThemeRepositoryImpl
import app.ui.settings.AdjustKeyboardHeightBindingInflater
import app.ui.settings.AdjustKeyboardHeightClickHandler
import ui.binding.DemoKeyboardBinding
import javax.inject.Inject
import app.ui.settings.HiltAdjustKeyboardFragmentBase
import util.setDebouncedClick

class AdjustKeyboardHeightFragment : HiltAdjustKeyboardFragmentBase<DemoKeyboardBinding>() {

    /**
     * Cast to ThemeManager below to read the current theme id; it must really be a ThemeManager
     * with a ThemeRepositoryImpl, or the cast throws.
     */
    @Inject
    lateinit var mThemeManager: KeyboardViewHost

    /**
     * Holds the theme applied to the preview, kept apart from the mThemeManager field.
     */
    @Inject
    lateinit var mDemoThemeManager: KeyboardViewHost

    val viewModel: SettingsVM by viewModels()

    /**
     * Stays null until assigned elsewhere; until then, moving the seek bar changes nothing.
     */
    @JvmField
    var settingsValues: SettingsValues? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DemoKeyboardBinding {
        return { i, _, _ -> AdjustKeyboardHeightBindingInflater.instance.invoke(i) as DemoKeyboardBinding }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.content.tvTitle as AppCompatTextView).setText(R.string.keyboard_height)

        (binding.content.ivLeft as AppCompatImageView).apply {
            visibility = View.VISIBLE
            setDebouncedClick(300L) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        // Installed before the seek bar's progress is set below, so that first progress change
        // also goes through this listener.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // For example, progress 50 gives a scale of 1.0 and progress 0 gives 0.5.
                val height = 0.5f + (progress / 100f)
                // This check also guards the non-null assertions inside applyKeyboardHeight.
                if (settingsValues == null) return
                applyKeyboardHeight(this@AdjustKeyboardHeightFragment, height)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The scale chosen is saved when the finger lifts.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                settingsValues?.let {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so only the value at release is stored, not every step of the
                    // drag.
                    viewModel.settingsRepository.prefs.edit().putFloat(SettingsValues.PREF_KEYBOARD_HEIGHT_SCALE, it.keyboardHeightScale).apply()
                }
            }
        })

        // Needs a current theme id, because the non-null assertion throws when there is none.
        val actualKeyboardTheme = ((mThemeManager as ThemeManager).themeRepository as ThemeRepositoryImpl).getCurrentThemeId()!!
        mDemoThemeManager.applyTheme(actualKeyboardTheme)
        // A theme whose entity is not stored (e.g. a preset missing from the shipped list) is
        // previewed in the keyboard style alone.
        val keyboardTheme = runCatching { mDemoThemeManager.createTheme(actualKeyboardTheme) }.getOrElse {
            val id = actualKeyboardTheme.numericId().toInt()
            com.android.inputmethod.keyboard.B_2(id, themestyle.ThemeStyles.styleFor(id), "")
        }
        val demoKeyboardView = binding.keyboard.demoKeyboardView
        demoKeyboardView.applyKeyboardTheme(keyboardTheme)

        // The preview starts from a blank EditorInfo and the app-wide current settings, not from
        // settingsValues.
        val editorInfo = EditorInfo()
        demoKeyboardView.setupKeyboard(editorInfo, Settings.getInstance().current)
        demoKeyboardView.enableWrapContentHeight()

        // 1 and 2 select what AdjustKeyboardHeightClickHandler does, for the footer and for the
        // observer below.
        binding.footer.setDebouncedClick(300L) { AdjustKeyboardHeightClickHandler(this, 1).invoke(it) }

        // Each stored value goes to the preview, the footer and the seek bar.
        viewModel.uiLive.observe(viewLifecycleOwner) { settings ->
            AdjustKeyboardHeightClickHandler(this, 2).invoke(settings)
        }

        // Progress 0..100 maps to a height scale of 0.5..1.5
        viewModel.uiLive.value?.let {
            // For example, a stored scale of 1.0 gives progress 50.
            binding.seekBar.progress = (it.keyboardHeightScale - 0.5f).times(100).toInt()
        }
    }

    companion object {
        @JvmStatic
        fun applyKeyboardHeight(fragment: AdjustKeyboardHeightFragment, newHeight: Float) {
            fragment.settingsValues?.keyboardHeightScale = newHeight
            with(fragment.binding.keyboard) {
                settingsValues = fragment.settingsValues!!
                // The preview is rebuilt only when the keyboard binding is expanded; otherwise
                // only its settingsValues and the footer change.
                if (expanded) {
                    demoKeyboardView.setupKeyboard(
                        EditorInfo(), settingsValues!!
                    )
                    demoKeyboardView.enableWrapContentHeight()
                }
            }

            // Shows the scale as a whole percentage, truncated by toInt, so a scale of 1.0 shows
            // 100.
            fragment.binding.footer.text = fragment.getString(
                R.string.default_keyboard_height,
                (fragment.settingsValues!!.keyboardHeightScale * 100).toInt()
            )
        }
    }
}
