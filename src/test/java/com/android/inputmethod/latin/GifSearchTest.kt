/*
 * Searches for "cat" with the same temporary catalogue. The test checks that only the matching GIF
 * appears in the search result grid, and that picking it commits the copy already present in the
 * cache's gif_cache folder. The cached file is written before the search starts, and tearDown
 * removes the property and folder after each test.
 */
package com.android.inputmethod.latin

import android.view.View
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.keyboard.searchResult.SearchResultView
import com.giphy.sdk.ui.views.GiphyGridView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class GifSearchTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own folder.
     */
    private val catalogue: File = Files.createTempDirectory("giphy").toFile()

    @After
    fun tearDown() {
        System.clearProperty(GiphyGridView.FOLDER_PROPERTY)
        catalogue.deleteRecursively()
    }

    @Test
    fun aPickedGifIsCommittedFromTheCache() {
        // A 1x1 GIF in the stand-in's catalogue, and one that the search does not find.
        val gif = "GIF89a".toByteArray() + byteArrayOf(1, 0, 1, 0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 1, 68, 0, 59)
        File(catalogue, "cat-dance.gif").writeBytes(gif)
        File(catalogue, "dog.gif").writeBytes(gif)
        System.setProperty(GiphyGridView.FOLDER_PROPERTY, catalogue.path)

        val host = KeyboardHost(arrayOf("image/gif"))
        // Picked before, so it is in the cache and sent from there (GifPanelTest picks uncached ones).
        val cached = File(File(host.ime.cacheDir, "gif_cache"), "cat-dance.gif")
        cached.parentFile!!.mkdirs()
        cached.writeBytes(gif)
        // The search text is set before the search key code is sent; the result view must be
        // visible right after that key.
        host.ime.onSearchTextChanged("cat")
        host.ime.sendKeyCode(false, -11, -1, -1)
        val results = host.inputView.findViewById<SearchResultView>(R.id.search_result_view)
        assertEquals(View.VISIBLE, results.visibility)
        host.layout()
        val grid = results.findViewById<GiphyGridView>(R.id.search_giphy_grid_view)
        host.idleUntil { host.layout(); findGif(grid, "cat-dance") != null }
        // "dog" does not contain "cat", so its absence shows the grid lists search matches rather
        // than the whole catalogue.
        assertEquals(null, findGif(grid, "dog"))

        findGif(grid, "cat-dance")!!.performClick()
        // The commit happens asynchronously; single() then also checks that exactly one content
        // item was sent.
        host.idleUntil { host.committedContent.isNotEmpty() }
        val sent = host.committedContent.single()
        assertEquals("content://com.altanix.keyboard.emoji.meme.keyboard.files/cache/gif_cache/cat-dance.gif", sent.clip.getItemAt(0).uri.toString())
        assertEquals("image/gif", sent.clip.description.getMimeType(0))
    }

    /**
     * findViewsWithText matches content descriptions containing the id, ignoring case, and the
     * first match is returned.
     */
    private fun findGif(grid: View, id: String): View? {
        val found = ArrayList<View>()
        grid.findViewsWithText(found, id, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.firstOrNull()
    }
}
