/*
 * Writes a sticker folder under files/Sticker with a JSON config listing two packs, only one of
 * which has files on disk. The test then opens the sticker panel and checks the page list. It also
 * checks that tapping a sticker commits its file as a content URI and that the back button hides
 * the panel. The config must exist before KeyboardHost is built, since the panel loads its pages
 * once opened.
 */
package com.android.inputmethod.latin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.sticker.ui.StickerPageAdapter
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.keyboard.KeyboardSwitcher
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The toolbar's sticker key opens the sticker panel: the downloaded packs as pages, a tap sends the sticker. */
@RunWith(RobolectricTestRunner::class)
class StickerPanelTest {

    @Test
    fun aDownloadedPacksStickerIsSentWithCommitContent() {
        val app = RuntimeEnvironment.getApplication()
        val storage = File(app.filesDir, "Sticker")
        File(storage, "cats/stickers").mkdirs()
        // Only a few bytes are written; nothing beyond the sent URI and MIME type is checked.
        File(storage, "cats/stickers/cats1.png").writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47))
        File(storage, "cats/icon.png").writeText("icon")
        // Both packs name one sticker file and icon.png, but only cats gets a folder, so dogs is
        // expected to be dropped from the pages.
        val packs = listOf(
            RemoteStickerEntity("cats", "Cats", "", listOf("cats1.png"), "icon.png", listOf(), listOf(), ""),
            RemoteStickerEntity("dogs", "Dogs", "", listOf("dogs1.png"), "icon.png", listOf(), listOf(), ""),
        )
        // Serialized through a parameterized List type, so Moshi writes each element as a
        // RemoteStickerEntity.
        File(storage, "config").writeText(
            Moshi.Builder().build().adapter<List<RemoteStickerEntity>>(
                Types.newParameterizedType(List::class.java, RemoteStickerEntity::class.java)
            ).toJson(packs)
        )

        val host = KeyboardHost(arrayOf("image/*"))
        host.ime.sendKeyCode(false, -21, -1, -1)
        val panel = host.inputView.findViewById<StickerKeyboardView>(R.id.sticker_panel)
        assertSame(panel, KeyboardSwitcher.instance.visibleKeyboardView)
        assertEquals(View.VISIBLE, panel.visibility)

        // The recent page, then the one downloaded pack (dogs has no folder).
        host.idleUntil { panel.pagerAdapter.list.size == 2 }
        assertEquals(listOf("recent", "Cats"), panel.pagerAdapter.list.map { it.name })
        val pager = panel.findViewById<ViewPager2>(R.id.emojiViewPager)
        // Passing false switches the page at once, with no scroll animation to run.
        pager.setCurrentItem(1, false)
        host.layout()
        // Page views and their holders exist only after layout, so layout runs inside the wait
        // until the Cats grid has a holder at position 0.
        host.idleUntil { host.layout(); grid(pager)?.findViewHolderForAdapterPosition(0) != null }
        val sticker = grid(pager)!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_image)
        sticker.performClick()

        val sent = host.committedContent.single()
        // The path is the sticker file's location under the files segment of the files authority.
        assertEquals("content://com.altanix.keyboard.emoji.meme.keyboard.files/files/Sticker/cats/stickers/cats1.png", sent.clip.getItemAt(0).uri.toString())
        assertEquals("image/png", sent.clip.description.getMimeType(0))

        // The back key brings the main area back.
        panel.findViewById<View>(R.id.back_to_keyboard_btn).performClick()
        // After back the panel is GONE, not just invisible.
        assertEquals(View.GONE, panel.visibility)
    }

    /** The sticker grid of the pager's page that shows the Cats pack. */
    private fun grid(pager: ViewPager2): RecyclerView? {
        // ViewPager2's first child is the RecyclerView holding its page views; pages are matched
        // by their adapter's category name rather than by child index.
        val pages = pager.getChildAt(0) as RecyclerView
        for (i in 0 until pages.childCount) {
            val grid = pages.getChildAt(i).findViewById<RecyclerView>(R.id.grid) ?: continue
            if ((grid.adapter as? StickerPageAdapter)?.stickerCategory?.name == "Cats") return grid
        }
        return null
    }
}
