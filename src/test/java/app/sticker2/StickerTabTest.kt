package app.sticker2

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.ComponentImpl
import app.di.SingletonComponentImpl
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerFragment
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.binding.ItemStickerBinding

/** An application whose component is the app's (app.di), as the stickers tab's Hilt bases need. */
class StickerTestApp : Application(), Qa.b_2 {
    private val component by lazy { ComponentImpl(SingletonComponentImpl(this)) }
    override fun b(): Any = component
}

/** The stickers tab from its nav graph: the store lists the packs, a download fills my stickers, the detail action, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StickerTestApp::class)
class StickerTabTest {

    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    private fun RecyclerView.items() = (adapter as StickerPackAdapter).currentList

    @Test
    fun storeListsPacksADownloadShowsInMyStickersAndDetailAndDeleteRemovesIt() {
        servePacks()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph_sticker)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val tab = host.childFragmentManager.primaryNavigationFragment as StickerFragment
        val pages = { tab.childFragmentManager.fragments }

        // The store: the three packs of the stand-in's folder, the native ad slot third.
        until("the store's packs") { pages().filterIsInstance<StickerFragment2>().firstOrNull()?.let { it.view != null && it.binding.list.items().size == 4 } == true }
        val store = pages().filterIsInstance<StickerFragment2>().first()
        assertEquals(listOf("cats", "dogs", "owls"), store.binding.list.items().filterIsInstance<StickerItem>().map { it.data.folder })
        assertTrue(store.binding.list.items()[2] is StickerNativeAdItem)

        // A granted reward (MultiActionLambda kind 0 with true) downloads the pack, with its dialog.
        val cats = store.binding.list.items().filterIsInstance<StickerItem>().first().data
        MultiActionLambda(store, 0, cats).invoke(true)
        until("the download") { File(activity.filesDir, "Sticker/cats/stickers/cats1.png").isFile && store.dialog == null }
        assertTrue(ShadowDialog.getShownDialogs().any { it is AlertDialog })

        // The store refreshes: the pack is on the device, its download button disabled.
        until("the store's refresh") { (store.binding.list.items()[0] as StickerItem).data.extra == extra.ExtraDataDefaults.LOCAL }
        store.binding.list.measure(1080, 1920); store.binding.list.layout(0, 0, 1080, 1920)
        assertFalse((store.binding.list.findViewHolderForAdapterPosition(0) as StickerViewHolder).binding.downloadButton.isEnabled)

        // My stickers lists it.
        tab.binding.pager.setCurrentItem(1, false)
        until("my stickers") { pages().filterIsInstance<StickerListFragment>().firstOrNull()?.let { it.view != null && it.binding.list.items().size == 1 } == true }
        val mine = pages().filterIsInstance<StickerListFragment>().first()
        assertEquals("cats", (mine.binding.list.items()[0] as StickerItem).data.folder)

        // A tap on the card opens its detail screen (DelegateHolder.onApplyClick navigates with
        // StickerToDetailArgs). StickerDetailFragment comes in on another branch, so here the tap's
        // navigation action is checked to lead to the detail destination of the graph.
        val directions = StickerToDetailArgs((mine.binding.list.items()[0] as StickerItem).data)
        assertEquals(R.id.stickerDetailFragment, host.navController.currentDestination!!.getAction(directions.actionId)!!.destinationId)
        assertEquals("cats", directions.stickerEntity.folder)

        // Delete: the card's select button asks, the positive button deletes, the empty state shows.
        val tabAgain = host.childFragmentManager.primaryNavigationFragment as StickerFragment
        tabAgain.binding.pager.setCurrentItem(1, false)
        until("my stickers again") { tabAgain.childFragmentManager.fragments.filterIsInstance<StickerListFragment>().firstOrNull()?.let { it.view != null && it.binding.list.items().size == 1 } == true }
        val mineAgain = tabAgain.childFragmentManager.fragments.filterIsInstance<StickerListFragment>().first()
        mineAgain.binding.list.measure(1080, 1920); mineAgain.binding.list.layout(0, 0, 1080, 1920)
        val card = mineAgain.binding.list.findViewHolderForAdapterPosition(0) as StickerViewHolder
        card.binding.selectButton.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until("the delete") { mineAgain.binding.animation.visibility == View.VISIBLE }
        assertFalse(File(activity.filesDir, "Sticker/cats").exists())
        assertEquals(View.GONE, mineAgain.binding.list.visibility)
    }

    private fun servePacks() {
        val packs = listOf("cats", "dogs", "owls").map {
            RemoteStickerEntity(it, it.uppercase(), "", listOf("${it}1.png"), "icon.png", listOf("t1", "t2", "t3", "t4"), listOf(), "")
        }
        val adapter = Moshi.Builder().build().adapter<List<RemoteStickerEntity>>(
            Types.newParameterizedType(List::class.java, RemoteStickerEntity::class.java)
        )
        File(storageRoot, "emoji-keyboard-resource/stickers").mkdirs()
        File(storageRoot, "emoji-keyboard-resource/stickers/config").writeText(adapter.toJson(packs))
        val dir = File(storageRoot, "keys-cafe-resource/stickers/cats").apply { mkdirs() }
        File(dir, "icon.png").writeText("icon")
        ZipOutputStream(File(dir, "stickers.dat").outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("cats1.png"))
            zip.write("png".toByteArray())
            zip.closeEntry()
        }
    }

    companion object {
        val storageRoot: File = File(
            System.getProperty("storage.root") ?: Files.createTempDirectory("storage").toFile().path.also {
                System.setProperty("storage.root", it)
            }
        )
    }
}
