/*
 * Drives Home's stickers tab under Robolectric against a storage folder seeded on disk with a
 * three-pack config and one zipped pack. stickerTab seeds that folder through servePacks, launches
 * Home with the stickers deep link and finds the StickerFragment inside the nav host. store then
 * polls until the store page lists four items and lays the list out so view holders exist. The
 * first test walks download, my stickers, the detail screen and delete in that order on one Home
 * instance. The second sets a system property before launch and clears it afterwards. The storage
 * root is shared across the JVM through the storage.root system property.
 */
package app.sticker2

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerFragment
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The stickers tab of Home: the store lists the packs, a tap downloads one after the (blank)
 * rewarded ad and fills my stickers, the detail action, delete; with no ad, nothing downloads.
 */
@RunWith(RobolectricTestRunner::class)
class StickerTabTest {

    /**
     * Polls check, moving the paused main looper's clock on by 100 ms each round so posted
     * callbacks and timers run. It also sleeps 10 ms of real time so work on background threads
     * can finish. The 20-second limit is wall time, not looper time; when it runs out, it throws
     * with the given label.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Home opened on the stickers tab by its deep link; Home also starts the ads. */
    private fun stickerTab(): Pair<HomeActivity, StickerFragment> {
        servePacks()
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HomeActivity::class.java).putExtra("deep_link", app.getString(R.string.home_sticker))
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The StickerFragment is a child of the nav host, so the search goes one level below
        // Home's own fragments; single() fails if none or more than one is found.
        val tab = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<StickerFragment>().single()
        return home to tab
    }

    /** The store page once it lists the three packs and the native ad slot. */
    private fun store(tab: StickerFragment): StickerFragment2 {
        // Four items are the three packs plus the native ad slot. The lambda yields null while the
        // page is not yet created or attached, and == true turns that into false, so polling goes
        // on.
        until("the store's packs") { tab.childFragmentManager.fragments.filterIsInstance<StickerFragment2>().firstOrNull()?.let { it.view != null && it.binding.list.items().size == 4 } == true }
        return tab.childFragmentManager.fragments.filterIsInstance<StickerFragment2>().first().also {
            // RecyclerView creates view holders only after a measure and layout pass, which
            // nothing runs here on its own; without it, findViewHolderForAdapterPosition returns
            // null.
            it.binding.list.measure(1080, 1920); it.binding.list.layout(0, 0, 1080, 1920)
        }
    }

    /**
     * currentList is the list last submitted to the StickerPackAdapter, so it can change before
     * the views are laid out again.
     */
    private fun RecyclerView.items() = (adapter as StickerPackAdapter).currentList

    @Test
    fun storeListsPacksADownloadShowsInMyStickersAndDetailAndDeleteRemovesIt() {
        val (home, tab) = stickerTab()
        val host = tab.requireParentFragment() as NavHostFragment
        val pages = { tab.childFragmentManager.fragments }

        // The store: the three packs of the stand-in's folder, the native ad slot third.
        val store = store(tab)
        // Dropping the ad item leaves only the packs, compared by folder in list order.
        assertEquals(listOf("cats", "dogs", "owls"), store.binding.list.items().filterIsInstance<StickerItem>().map { it.data.folder })
        assertTrue(store.binding.list.items()[2] is StickerNativeAdItem)

        // A tap on the pack shows the rewarded ad, whose reward downloads the pack, with its dialog.
        store.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The download counts as done once cats1.png has been unzipped from stickers.dat under the
        // app's files folder and the store's dialog field is cleared again.
        until("the download") { File(home.filesDir, "Sticker/cats/stickers/cats1.png").isFile && store.dialog == null }
        assertTrue(ShadowDialog.getShownDialogs().any { it is AlertDialog })

        // The store refreshes: the pack is on the device, its download button disabled.
        until("the store's refresh") { (store.binding.list.items()[0] as StickerItem).data.extra == extra.ExtraDataDefaults.LOCAL }
        // The refresh submitted a new list, so layout runs again before the view holder's button
        // is read.
        store.binding.list.measure(1080, 1920); store.binding.list.layout(0, 0, 1080, 1920)
        assertFalse((store.binding.list.findViewHolderForAdapterPosition(0) as StickerViewHolder).binding.downloadButton.isEnabled)

        // My stickers lists it.
        tab.binding.pager.setCurrentItem(1, false)
        // With smoothScroll false, the pager switches at once; the page is ready when its view
        // exists and it lists exactly the one downloaded pack.
        until("my stickers") { pages().filterIsInstance<StickerListFragment>().firstOrNull()?.let { it.view != null && it.binding.list.items().size == 1 } == true }
        val mine = pages().filterIsInstance<StickerListFragment>().first()
        assertEquals("cats", (mine.binding.list.items()[0] as StickerItem).data.folder)

        // After the tab is reselected, a tap on the pack on the device opens its detail screen
        // (StickerActionHandler.onApplyClick); back returns to the store.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.sticker_obj
        shadowOf(Looper.getMainLooper()).idle()
        store.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Navigation is posted to the main looper, hence the idle before the controller's
        // destination is read.
        assertEquals(R.id.stickerDetailFragment, host.navController.currentDestination!!.id)
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.stickerFragment, host.navController.currentDestination!!.id)

        // Delete: the card's select button asks, the positive button deletes, the empty state shows.
        val tabAgain = host.childFragmentManager.primaryNavigationFragment as StickerFragment
        tabAgain.binding.pager.setCurrentItem(1, false)
        until("my stickers again") { tabAgain.childFragmentManager.fragments.filterIsInstance<StickerListFragment>().firstOrNull()?.let { it.view != null && it.binding.list.items().size == 1 } == true }
        val mineAgain = tabAgain.childFragmentManager.fragments.filterIsInstance<StickerListFragment>().first()
        mineAgain.binding.list.measure(1080, 1920); mineAgain.binding.list.layout(0, 0, 1080, 1920)
        val card = mineAgain.binding.list.findViewHolderForAdapterPosition(0) as StickerViewHolder
        card.binding.selectButton.performClick()
        // The latest shown dialog is taken as the confirmation, so no other dialog may appear
        // between the click and this line.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The animation view turning visible marks the empty state; after that, the pack folder
        // must be gone and the list hidden.
        until("the delete") { mineAgain.binding.animation.visibility == View.VISIBLE }
        assertFalse(File(home.filesDir, "Sticker/cats").exists())
        assertEquals(View.GONE, mineAgain.binding.list.visibility)
    }

    @Test
    fun withNoAdTheDownloadTellsTheRewardFailedAndDownloadsNothing() {
        // Set before Home starts so the ad setup can read it; the finally block clears it so later
        // tests in the same JVM run without it.
        System.setProperty("ads.nofill", "true")
        try {
            val (home, tab) = stickerTab()
            store(tab).binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // The toast text must match exactly, including the capital and the exclamation mark.
            until("the failure message") { ShadowToast.getTextOfLatestToast() == "Show reward failed!" }
            assertFalse(File(home.filesDir, "Sticker/cats").exists())
        } finally {
            System.clearProperty("ads.nofill")
        }
    }

    /**
     * Writes a Moshi-serialised config listing three packs under emoji-keyboard-resource/stickers.
     * Only cats also gets files under keys-cafe-resource: an icon and a stickers.dat zip holding
     * cats1.png. Dogs and owls have config entries but no files there.
     */
    private fun servePacks() {
        val packs = listOf("cats", "dogs", "owls").map {
            // Each entry derives from its name: cats gives folder cats, second field CATS and
            // image list cats1.png, the file the download test waits for.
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
            // The entry holds the bytes of the text png, not a real image; the tests only check
            // that the file exists.
            zip.write("png".toByteArray())
            zip.closeEntry()
        }
    }

    companion object {
        /**
         * The value is taken from storage.root if that property is already set. Otherwise a new
         * temp folder is made and its path written back to the property, so later readers in the
         * same JVM get this folder.
         */
        val storageRoot: File = File(
            System.getProperty("storage.root") ?: Files.createTempDirectory("storage").toFile().path.also {
                System.setProperty("storage.root", it)
            }
        )
    }
}
