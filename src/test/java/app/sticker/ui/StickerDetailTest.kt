/*
 * Shows the sticker detail fragment for one pack inside a plain AppCompatActivity, then checks the
 * title, the file paths the adapter holds and the grid's layout. The fragment takes the pack from
 * its arguments under "sticker_entity" and builds paths under filesDir/Sticker/<folder>/stickers.
 * The test runs under a plain Application class, not the app's own.
 */
package app.sticker.ui

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerDetailFragment
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The detail screen lists a downloaded pack's stickers (files under Sticker/<folder>/stickers) under its name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StickerDetailTest {

    @Test
    fun detailListsThePacksStickers() {
        // The app theme is set before setup() creates the views, so the fragment's layout inflates
        // with the app's styles.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val pack = RemoteStickerEntity("cats", "CATS", "", listOf("cats1.png", "cats2.png"), "icon.png", listOf(), listOf(), "")
        val detail = StickerDetailFragment().apply { arguments = bundleOf("sticker_entity" to pack) }
        // commitNow attaches the fragment at once; idle then runs the work it posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, detail).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("CATS", detail.binding.content.tvTitle.text.toString())
        val dir = File(activity.filesDir, "Sticker/cats/stickers")
        // Each sticker name becomes a full path under the pack's stickers folder, in list order.
        assertEquals(listOf(File(dir, "cats1.png").path, File(dir, "cats2.png").path), detail.adapter.value.currentList)

        val list: RecyclerView = detail.binding.list
        // Laid out large enough for both stickers, so both rows have holders.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.childCount)
        // The grid puts 4 stickers in a row.
        assertEquals(4, (list.layoutManager as androidx.recyclerview.widget.GridLayoutManager).spanCount)
        (list.findViewHolderForAdapterPosition(1) as StickerViewHolder).thumbnailView.let { assertEquals(R.id.item_image, it.id) }
    }
}
