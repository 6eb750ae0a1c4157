package com.android.inputmethod.latin

import android.view.View
import app.toolbar.AnimatorHolder
import app.toolbar.ToolbarController
import com.altanix.keyboard.emoji.meme.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolbarGridTest {

    @Test
    fun theGridOpensOverTheKeysAndKeyboardCloseAndLessReturnToThem() {
        val host = KeyboardHost()
        val controller = host.ime.toolbarController!!
        val toolbar = controller.mToolbarView
        fun click(id: Int) {
            toolbar.findViewById<View>(id).performClick()
            host.layout()
        }
        fun gridShown() = toolbar.expanded && toolbar.slots.any { (it as AnimatorHolder).id == 16384 }

        // Keyboard (on the row) lays the toolbar out as the grid of all its icons; Close returns to the keys.
        click(64)
        assertTrue(gridShown())
        click(2048)
        assertFalse(toolbar.expanded)
        assertEquals(View.VISIBLE, host.inputView.findViewById<View>(R.id.main_keyboard_frame).visibility)
        click(64)
        click(64)
        assertFalse(toolbar.expanded)

        // More (a saved toolbar may hold it) switches to the grid, Less back to the keys.
        controller.addToolbarIcon(ToolbarController.iconResIds[1], 1, ToolbarController.descResIds[1])
        click(1)
        assertTrue(gridShown())
        click(1)
        assertFalse(toolbar.expanded)

        // A panel's icon in the grid opens the panel and closes the grid.
        click(1)
        click(128)
        assertFalse(toolbar.expanded)
        assertSame(host.inputView.findViewById<View>(R.id.clipboard_panel), host.ime.visiblePanel)
    }
}
