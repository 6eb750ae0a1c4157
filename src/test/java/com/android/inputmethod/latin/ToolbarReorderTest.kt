/*
 * Checks in Robolectric that dragging one toolbar icon onto another swaps the two icons, both in
 * the ToolbarView's child order and in the "toolbar_icons" preference. The test takes the first
 * two visible icons that pass a filter. It feeds the toolbar a down event, two moves and an up
 * event as synthetic MotionEvents. It then compares the saved id list and the child indices.
 */
package com.android.inputmethod.latin

import android.view.MotionEvent
import android.view.View
import androidx.preference.PreferenceManager
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.keyboard.toolbar.ToolbarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToolbarReorderTest {

    @Test
    fun draggingAnIconOntoAnotherSwapsThemAndSavesTheOrder() {
        val host = KeyboardHost()
        val toolbar = host.inputView.findViewById<ToolbarView>(R.id.toolbar_view)
        val icons = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .filter { it.id > 0 && (it.id or 0x841) != 2113 && it.visibility == View.VISIBLE }
        // Destructuring takes the first two icons in child order and throws
        // IndexOutOfBoundsException if fewer than two pass the filter.
        val (a, b) = icons
        // Returns the view's centre in the toolbar's coordinates; for example, x=10 and width=40
        // give 30.
        fun at(view: View) = floatArrayOf(view.x + view.width / 2f, view.y + view.height / 2f)
        fun send(action: Int, x: Float, y: Float) = toolbar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        val (ax, ay) = at(a)
        val (bx, _) = at(b)

        send(MotionEvent.ACTION_DOWN, ax, ay)
        // The first move goes 100 px straight down from a's centre, then the second slides across
        // to b's centre at a's original height.
        send(MotionEvent.ACTION_MOVE, ax, ay + 100)
        send(MotionEvent.ACTION_MOVE, bx, ay)
        send(MotionEvent.ACTION_UP, bx, ay)
        // The preference is read only after host.idle() has run.
        host.idle()

        // The value is "|"-separated ints; with no saved value, the default "" splits to [""] and
        // toInt throws NumberFormatException.
        val saved = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .getString("toolbar_icons", "")!!.split("|").map { it.toInt() }
        // Only the relative order of a and b is checked; other saved ids are ignored.
        assertEquals(listOf(b.id, a.id), saved.filter { it == a.id || it == b.id })
        assertEquals(toolbar.indexOfChild(b) + 1, toolbar.indexOfChild(a))
    }
}
