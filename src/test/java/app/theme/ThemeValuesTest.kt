/*
 * Checks how ThemeValues turns key and function colour entries into ColorStateLists. It covers a
 * normal and a pressed colour, zero for a missing or non-colour value, and null when no function
 * entry exists at all.
 */
package app.theme

import android.graphics.Color
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import touch.ButtonTouchEffect

@RunWith(RobolectricTestRunner::class)
class ThemeValuesTest {
    private val pressed = intArrayOf(android.R.attr.state_pressed)
    /**
     * A negated attribute in a state set means that state is off, so this set picks the
     * not-pressed entry.
     */
    private val normal = intArrayOf(-android.R.attr.state_pressed)

    /**
     * Only the value map varies between tests; radius, touch effect and border are held fixed.
     */
    private fun values(vararg entries: Pair<ValueKey, ThemeValue>) = ThemeValues(
        linkedMapOf(*entries), KeyRadius(6), false, ButtonTouchEffect.None, BorderKey(1f, Color.BLACK, false, false))

    @Test
    fun keyColoursBecomeANormalAndPressedStateList() {
        val keys = values(ValueKey.ButtonNormal to ColorValue(Color.RED), ValueKey.ButtonPress to ColorValue(Color.BLUE))
            .createButtonColors()!!
        assertEquals(Color.RED, keys.getColorForState(normal, 0))
        assertEquals(Color.BLUE, keys.getColorForState(pressed, 0))
    }

    @Test
    fun aMissingOrNonColourValueIsTransparentAndNoValuesGiveNoList() {
        val func = values(ValueKey.FuncNormal to ColorValue(Color.GREEN)).createFuncColors()!!
        assertEquals(Color.GREEN, func.getColorForState(normal, 1))
        // The fallback passed is 1, yet 0 comes back, so the list itself holds a transparent
        // pressed colour rather than lacking one.
        assertEquals(0, func.getColorForState(pressed, 1))
        val image = values(ValueKey.FuncPress to ImageValue(Uri.EMPTY, false, false)).createFuncColors()!!
        assertEquals(0, image.getColorForState(pressed, 1))
        assertNull(values(ValueKey.ButtonNormal to ColorValue(Color.RED)).createFuncColors())
    }
}
