package com.android.inputmethod.latin

import android.view.View
import android.view.inputmethod.EditorInfo
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.keyboard.searchResult.SearchResultView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolbarSearchTest {

    @Test
    fun theSearchBarOpensFromTheToolbarTakesTheTypedTextAndLeaves() {
        val host = KeyboardHost()
        val toolbar = host.ime.toolbarController!!
        // The icon row: the default icons in their order, each with its code as id.
        assertEquals(View.VISIBLE, toolbar.mToolbarView.visibility)
        assertEquals(listOf(2, 128, 32, 64, 4, 8, 16384, 16, 2048), (0 until toolbar.mToolbarView.childCount).map { toolbar.mToolbarView.getChildAt(it).id })

        // The GIF icon opens the GIF panel; the icon again (in the panel's toolbar) opens the search
        // bar in place of the icon row.
        toolbar.mToolbarView.findViewById<View>(2).performClick()
        host.layout()
        assertEquals(View.VISIBLE, host.inputView.findViewById<View>(R.id.gif_panel).visibility)
        toolbar.mToolbarSearchView.findViewById<View>(2).performClick()
        host.layout()
        val search = toolbar.mToolbarSearchView2
        assertEquals(View.VISIBLE, search.visibility)
        assertEquals(View.GONE, toolbar.mToolbarView.visibility)

        // What the keyboard types goes into the search field, not the editor.
        host.ime.insertText("cat")
        assertEquals("cat", search.binding.searchEditText.text.toString())
        assertEquals("cat", host.ime.searchText)
        assertEquals("", host.editor.text.toString())

        // The search action shows what is found and empties the field for the next search.
        search.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(View.VISIBLE, host.inputView.findViewById<SearchResultView>(R.id.search_result_view).visibility)
        assertTrue(search.binding.searchEditText.text.isEmpty())

        // The arrow leaves the search bar: the icon row is back and typing goes to the editor again.
        search.binding.ivArrow.performClick()
        assertEquals(View.GONE, search.visibility)
        assertEquals(View.VISIBLE, toolbar.mToolbarView.visibility)
        host.ime.insertText("hi")
        assertEquals("hi", host.editor.text.toString())
    }
}
