/*
 * Opens the text-art panel with a key code and checks that it replaces the main keyboard frame. It
 * checks that its tabs load images and that the selected tab follows paging. It then feeds the
 * panel one category through TalleTorStateHandler, taps that category's item and checks the editor
 * text. Finally it hides the panel with its back button and checks that the main frame returns.
 */
package com.android.inputmethod.latin

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.talletor.ui.TalleTorStateHandler
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory
import com.ym.mobile.common.helper.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextArtPanelTest {

    @Test
    fun toolbarKeyOpensThePanelAndATapInsertsTheTextArt() {
        val host = KeyboardHost()
        val panel = host.inputView.findViewById<TalleTorKeyboardView>(R.id.text_art_panel)
        assertEquals(View.GONE, panel.visibility)

        host.ime.sendKeyCode(false, -22, -1, -1)
        // The panel becomes visiblePanel right after the key, without any idling.
        assertSame(panel, host.ime.visiblePanel)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(View.GONE, host.inputView.findViewById<View>(R.id.main_keyboard_frame).visibility)

        // The categories come from the assets.
        host.idleUntil { panel.binding.viewPager.visibility == View.VISIBLE }
        // Each category's tab shows its image from the assets.
        val tabs = panel.binding.tabList as ViewGroup
        // Waits for three tabs that each hold at least one ImageView with a drawable; layout runs
        // inside the wait so tab views get created and bound.
        host.idleUntil { host.layout(); tabs.childCount == 3 && (0 until 3).all { images(tabs.getChildAt(it)).any { v -> v.drawable != null } } }
        // Paging selects the tab of the page's category.
        panel.binding.viewPager.setCurrentItem(1, false)
        // The tab selection is read right after the page change, with no idling between.
        assertEquals(1, panel.tabAdapter.selectedPosition)
        panel.binding.viewPager.setCurrentItem(0, false)

        // The item has four spaces; the assertions below expect one U+3000 ideographic space in
        // their place, both in the shown row and in the editor.
        val item = TalleTorCategory.Item("(^_^)    b", 1, "smile")
        // The handler is invoked directly with a Success holding one category; index 0 matches the
        // page the pager was just set back to.
        TalleTorStateHandler(panel, 0).invoke(Result.Success(listOf(TalleTorCategory("Smile", listOf(item), "smile.png"))))
        host.layout()
        assertEquals(View.VISIBLE, panel.binding.viewPager.visibility)

        // The row (the title's parent) takes the tap.
        (find(panel, "(^_^)\u3000b")!!.parent as View).performClick()
        assertEquals("(^_^)\u3000b", host.editor.text.toString())

        // Back (-14) brings the main area back.
        panel.binding.backButton.performClick()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.VISIBLE, host.inputView.findViewById<View>(R.id.main_keyboard_frame).visibility)
    }

    /**
     * Collects ImageViews depth-first, including the view itself if it is one.
     */
    private fun images(view: View): List<ImageView> =
        if (view is ImageView) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { images(view.getChildAt(it)) } else emptyList()
}
