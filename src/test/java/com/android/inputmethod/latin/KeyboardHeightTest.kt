/*
 * Stores two height scales in the default shared preferences and shows the keyboard again after
 * each. It checks that the key area's measured height equals the keyboard_height dimension times
 * the scale, truncated by toInt. For example, a base of 250 px gives 150 at 0.6 and 350 at 1.4.
 */
package com.android.inputmethod.latin

import android.view.View
import androidx.preference.PreferenceManager
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.latin.settings.SettingsValues
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeyboardHeightTest {

    @Test
    fun theKeyAreaTakesTheStoredHeightScale() {
        val host = KeyboardHost()
        val app = RuntimeEnvironment.getApplication()
        val base = app.resources.getDimensionPixelSize(R.dimen.keyboard_height)
        for (scale in listOf(0.6f, 1.4f)) {
            // As the keyboard-height screen stores it; the keyboard reads it when it is shown next.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putFloat(SettingsValues.PREF_KEYBOARD_HEIGHT_SCALE, scale).commit()
            host.ime.onStartInputView(host.ime.currentInputEditorInfo, false)
            // The key area is the background view's parent; measuring that area's parent measures
            // it as part of the real layout.
            val keys = host.ime.backgroundView!!.parent as View
            (keys.parent as View).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            assertEquals((base * scale).toInt(), keys.measuredHeight)
        }
    }
}
