package com.altanix.keyboard.emoji.meme.ui.setting.fragment

import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.setting.SettingsTestApp
import com.altanix.keyboard.emoji.meme.ui.setting.hostSettingGraph
import app.diy.ui.HiltHostActivity
import com.android.diy.DIYKeyboardView
import com.android.inputmethod.keyboard.B_2
import com.android.inputmethod.keyboard.MainKeyboardView
import com.android.inputmethod.latin.enableKeyboard
import com.android.inputmethod.latin.settings.SettingsValues
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The keyboard-height screen, opened from its settings row: the scale is saved, reset, and the preview follows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsTestApp::class)
class AdjustKeyboardHeightFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun scaleIsSavedResetAndShownByThePreview() {
        val controller = Robolectric.buildActivity(HiltHostActivity::class.java)
        val (activity, host) = hostSettingGraph(controller)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // Opened with the keyboard turned on, as the system gives it with its subtypes.
        enableKeyboard(activity)
        (host.childFragmentManager.primaryNavigationFragment as SettingFragment).binding.itemSeventh.performClick()
        idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as AdjustKeyboardHeightFragment
        val binding = fragment.binding
        val keys = binding.keyboard.demoKeyboardView.findViewById<MainKeyboardView>(R.id.keyboard_view)
        val base = activity.resources.getDimensionPixelSize(R.dimen.keyboard_height)
        fun previewHeight(): Int {
            binding.keyboard.demoKeyboardView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            return keys.measuredHeight
        }

        // The stored default: scale 1.0, the seek bar in the middle, the preview at the base height.
        assertEquals(50, binding.seekBar.progress)
        assertEquals(activity.getString(R.string.default_keyboard_height, 100), binding.footer.text.toString())
        assertEquals(base, previewHeight())

        // Moving the bar to its end gives 1.5; the preview grows with it and lifting the finger saves it.
        binding.seekBar.progress = 100
        shadowOf(binding.seekBar).onSeekBarChangeListener.onStopTrackingTouch(binding.seekBar)
        idle()
        assertEquals(1.5f, prefs.getFloat("pref_keyboard_height_scale", 0f))
        assertEquals((base * 1.5f).toInt(), previewHeight())

        // The bar stops at its bounds: 0 is the smallest scale, 0.5.
        binding.seekBar.progress = 150
        assertEquals(100, binding.seekBar.progress)
        binding.seekBar.progress = 0
        assertEquals((base * 0.5f).toInt(), previewHeight())
        assertEquals(activity.getString(R.string.default_keyboard_height, 50), binding.footer.text.toString())

        // Reset stores the default again, and the screen follows it.
        binding.footer.performClick()
        idle()
        assertEquals(1.0f, prefs.getFloat("pref_keyboard_height_scale", 0f))
        assertEquals(50, binding.seekBar.progress)
        assertEquals(base, previewHeight())

        // Turned with another scale held, the screen comes back with its bar on that scale.
        binding.seekBar.progress = 100
        shadowOf(binding.seekBar).onSeekBarChangeListener.onStopTrackingTouch(binding.seekBar)
        idle()
        controller.recreate()
        idle()
        val again = controller.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        assertEquals(100, (again as AdjustKeyboardHeightFragment).binding.seekBar.progress)
    }

    @Test
    fun theDiyPreviewKeepsTheBaseHeight() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val demo = DIYKeyboardView(activity, null).getKeyboardView()
        val settings = SettingsValues(PreferenceManager.getDefaultSharedPreferences(activity)).apply { keyboardHeightScale = 1.5f }
        demo.applyKeyboardTheme(B_2(8, R.style.KeyboardTheme, ""))
        demo.setupKeyboard(android.view.inputmethod.EditorInfo(), settings)
        val keys = demo.findViewById<MainKeyboardView>(R.id.keyboard_view)
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.keyboard_height), keys.keyboard!!.height)
    }
}
