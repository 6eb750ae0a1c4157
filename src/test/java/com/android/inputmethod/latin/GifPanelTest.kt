/*
 * Opens the GIF panel from the toolbar, using a temporary folder named through a system property
 * as the GIF catalogue. The test then picks two GIFs and checks that each is committed to the
 * editor as a content URI under the cache's gif_cache folder. tearDown clears the property and
 * deletes the folder after each test, so later tests start without either.
 */
package com.android.inputmethod.latin

import android.view.View
import com.altanix.keyboard.emoji.meme.R
import com.giphy.sdk.ui.views.GiphyGridView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class GifPanelTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh temporary
     * folder.
     */
    private val catalogue: File = Files.createTempDirectory("giphy").toFile()

    @After
    fun tearDown() {
        System.clearProperty(GiphyGridView.FOLDER_PROPERTY)
        catalogue.deleteRecursively()
    }

    @Test
    fun theGifKeyOpensThePanelAndAPickCommitsTheGif() {
        val gif = "GIF89a".toByteArray() + byteArrayOf(1, 0, 1, 0, 0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 1, 68, 0, 59)
        File(catalogue, "cat-dance.gif").writeBytes(gif)
        File(catalogue, "dog.gif").writeBytes(gif)
        // The property is set before KeyboardHost and its panel are created.
        System.setProperty(GiphyGridView.FOLDER_PROPERTY, catalogue.path)

        val host = KeyboardHost(arrayOf("image/gif"))

        // The toolbar's GIF key opens the panel, which lists the catalogue's GIFs under its tab.
        host.ime.toolbarController!!.mToolbarView.findViewById<View>(2).performClick()
        val panel = host.inputView.findViewById<View>(R.id.gif_panel)
        assertEquals(View.VISIBLE, panel.visibility)
        val grid = panel.findViewById<GiphyGridView>(R.id.gif_grid)
        // Layout runs inside the wait, so newly loaded grid items get views that findGif can
        // reach.
        host.idleUntil { host.layout(); findGif(grid, "cat-dance") != null && findGif(grid, "dog") != null }

        // Never picked before: each is downloaded from the catalogue's server into the cache, then sent.
        for ((i, id) in listOf("cat-dance", "dog").withIndex()) {
            findGif(grid, id)!!.performClick()
            // Waits for the i-th commit: one entry after the first pick, two after the second.
            host.idleUntil { host.committedContent.size == i + 1 }
            val sent = host.committedContent[i]
            assertEquals("content://com.altanix.keyboard.emoji.meme.keyboard.files/cache/gif_cache/$id.gif", sent.clip.getItemAt(0).uri.toString())
            assertEquals("image/gif", sent.clip.description.getMimeType(0))
        }
        assertNotNull(find(panel, "trending"))
    }

    /**
     * findViewsWithText matches content descriptions that contain the id, ignoring case, so "dog"
     * would also match a description such as "hotdog"; only the first match is returned.
     */
    private fun findGif(grid: View, id: String): View? {
        val found = ArrayList<View>()
        grid.findViewsWithText(found, id, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.firstOrNull()
    }
}
