/*
 * Tests the sticker data path: the store list read from a storage folder, a pack's download and
 * unzip into Sticker/<folder>, delete, the view model built on the repository, and StickerMerger's
 * ad slot handling. servePacks writes a config and pack zips under storageRoot before each
 * repository call. The repository's flows finish their work through callbacks on the main looper,
 * so await and until keep pumping that looper while they wait.
 */
package app.sticker

import android.os.Looper
import androidx.preference.PreferenceManager
import app.sticker2.DownloadFailed
import app.sticker2.Downloading
import app.sticker2.StickerDownloadIdle
import app.sticker2.StickerItem
import app.sticker2.StickerMerger
import app.sticker2.StickerNativeAdItem
import app.theme5.SettingRepository
import app.theme5.StickerRepository
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerVM
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ym.mobile.common.helper.Result
import extra.ExtraDataDefaults
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sticker data: the store's list from the storage folder, a pack's download, delete and merge. */
@RunWith(RobolectricTestRunner::class)
class StickerSyncTest {

    private val app = RuntimeEnvironment.getApplication()
    private val repository = StickerRepository(
        app, PreferenceManager.getDefaultSharedPreferences(app), Moshi.Builder().build(),
        SettingRepository(app, PreferenceManager.getDefaultSharedPreferences(app))
    )

    /** Runs [block] off the main thread while the main looper delivers the storage task's callbacks. */
    private fun <T> await(block: suspend () -> T): T {
        // Runs block on the IO dispatcher so the test thread is free to pump the main looper,
        // which the storage task's callbacks need in order to complete it.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        // No deadline: it polls every 5 ms until the job finishes; getCompleted then returns the
        // result, or throws the job's exception.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.getCompleted()
    }

    /**
     * Collects the whole flow and returns its last value; an empty flow makes last() throw.
     */
    private fun <T> Flow<T>.lastValue(): T = await { toList().last() }

    @Test
    fun storeListsThePacksOfTheConfigWithAnAdSlotThird() {
        servePacks()
        val result = repository.getCategories().lastValue()

        val items = (result as Result.Success).data
        assertEquals(4, items.size)
        assertEquals(listOf("cats", "dogs", "owls"), items.filterIsInstance<StickerItem>().map { it.data.folder })
        assertTrue(items[2] is StickerNativeAdItem)
    }

    @Test
    fun downloadUnpacksThePackIntoMyStickersAndDeleteRemovesIt() {
        servePacks()
        // Loads the store list first, before any download.
        repository.getCategories().lastValue()
        val cats = packs().first()

        val states = await { repository.getSticker(cats).toList() }
        // A good download emits Downloading for the pack, then the idle state.
        assertEquals(listOf(Downloading(cats), StickerDownloadIdle.INSTANCE), states)
        assertTrue(File(app.filesDir, "Sticker/cats/stickers/cat1.png").isFile)
        assertTrue(File(app.filesDir, "Sticker/cats/icon.png").isFile)
        // The pack's zip is unpacked and then removed.
        assertFalse(File(app.filesDir, "Sticker/cats/stickers.dat").exists())

        val mine = (repository.getPagedStickers().lastValue() as Result.Success).data
        assertEquals(listOf("cats"), mine.map { (it as StickerItem).data.folder })
        // Downloaded packs are listed with ExtraDataDefaults.LOCAL as their extra.
        assertEquals(ExtraDataDefaults.LOCAL, (mine[0] as StickerItem).data.extra)

        // Delete emits Success(true), after which the list of owned stickers is empty.
        assertEquals(Result.Success(true), repository.deleteSticker(cats).lastValue())
        assertEquals(emptyList<Any>(), (repository.getPagedStickers().lastValue() as Result.Success).data)
    }

    @Test
    fun downloadFailsForAnEntryOutsideThePackAMissingFileOrAFolderOutsideTheStore() {
        servePacks()
        repository.getCategories().lastValue()
        val (_, dogs, owls) = packs()

        // dogs' only zip entry goes up two folders, so the download fails and leaves neither the
        // pack folder nor the escaped file.
        val evil = await { repository.getSticker(dogs).toList() }
        assertTrue(evil.last() is DownloadFailed)
        assertFalse(File(app.filesDir, "Sticker/dogs").exists())
        assertFalse(File(app.filesDir, "Sticker/escaped.png").exists())

        // owls has no pack in storage, so its download fails and nothing is listed.
        val missing = await { repository.getSticker(owls).toList() }
        assertTrue(missing.last() is DownloadFailed)
        assertEquals(emptyList<Any>(), (repository.getPagedStickers().lastValue() as Result.Success).data)

        // A folder of "../outside" is refused after Downloading is emitted, with this exact
        // message and no other states.
        val outside = owls.copy(folder = "../outside")
        val refused = await { repository.getSticker(outside).toList() }
        assertEquals(listOf(Downloading(outside), DownloadFailed("Invalid sticker folder=../outside")), refused)
    }

    /**
     * Like await's loop, but with a 20 s deadline, and the timeout message names what was awaited.
     */
    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * The owned-stickers list once loaded; null while the value is not a Success.
     */
    private fun StickerVM.mine() = (pagedStickers.value as? Result.Success<*>)?.data as List<*>?

    @Test
    fun viewModelDownloadRefreshesMyStickersAndDeleteEmptiesThem() {
        servePacks()
        val viewModel = StickerVM(repository)
        // An observer keeps the LiveData active so the store list loads.
        viewModel.stickers.observeForever {}
        until("the store") { ((viewModel.stickers.value as? Result.Success<*>)?.data as List<*>?)?.size == 4 }
        // The owned list starts empty, but is null until it has loaded.
        until("my stickers") { viewModel.mine() != null }
        assertEquals(emptyList<Any>(), viewModel.mine())

        val cats = packs().first()
        // Emitting a pack on actionTrigger starts its download; the owned list refreshes to one
        // item when it finishes.
        viewModel.actionTrigger.tryEmit(cats)
        until("the download") { viewModel.mine()?.size == 1 }
        assertEquals(StickerDownloadIdle.INSTANCE, viewModel.selectedSticker.value)
        assertEquals("cats", (viewModel.mine()!![0] as StickerItem).data.folder)

        // Deleting through the view model removes the pack's folder and empties the list.
        viewModel.deleteSticker(cats)
        until("the delete") { viewModel.mine()?.isEmpty() == true }
        assertFalse(File(app.filesDir, "Sticker/cats").exists())
    }

    @Test
    fun mergePlacesALoadedAdInItsSlotAndDropsTheSlotWhenTheAdFails() {
        // Index 1 holds the ad slot, still loading, between two packs.
        val items = listOf(StickerItem(packs()[0]), StickerNativeAdItem(Result.Loading<Any>()), StickerItem(packs()[1]))
        val list: Result<*> = Result.Success(items)
        val merge = { ad: Result<*> ->
            @Suppress("UNCHECKED_CAST")
            runBlocking { (StickerMerger(3, null, 0) as suspend (Any, Any) -> Any)(list, ad) }
        }

        // A loaded ad fills its slot in place.
        val filled = (merge(Result.Success("ad")) as Result.Success<*>).data as List<*>
        assertEquals(StickerNativeAdItem(Result.Success("ad")), filled[1])
        // A failed ad removes the slot, leaving only the two packs.
        val dropped = (merge(Result.Failure<Any>("no fill")) as Result.Success<*>).data as List<*>
        assertEquals(listOf(items[0], items[2]), dropped)
        // While the ad is still loading, the list comes back equal to the input.
        assertEquals(list, merge(Result.Loading<Any>()))
    }

    /**
     * The same three packs servePacks writes to the config; each has one sticker file named
     * <folder>1.png and icon.png.
     */
    private fun packs(): List<RemoteStickerEntity> = listOf("cats", "dogs", "owls").map {
        RemoteStickerEntity(it, it.uppercase(), "", listOf("${it}1.png"), "icon.png", listOf("t1", "t2", "t3", "t4"), listOf(), "")
    }

    /** cats is a good pack, dogs' zip writes outside its folder, owls has no files in storage. */
    private fun servePacks() {
        // Moshi adapter for List<RemoteStickerEntity>; the type has to be spelled out with Types
        // because of the generic type argument.
        val adapter = Moshi.Builder().build().adapter<List<RemoteStickerEntity>>(
            Types.newParameterizedType(List::class.java, RemoteStickerEntity::class.java)
        )
        // The config listing all three packs sits under one folder, and each pack's files under
        // another folder; only cats and dogs get their files.
        File(storageRoot, "emoji-keyboard-resource/stickers").mkdirs()
        File(storageRoot, "emoji-keyboard-resource/stickers/config").writeText(adapter.toJson(packs()))
        pack("cats", "cat1.png" to "png")
        pack("dogs", "../../escaped.png" to "png")
    }

    /**
     * Writes icon.png and a stickers.dat zip holding each entry's path with its text as the
     * content.
     */
    private fun pack(folder: String, vararg entries: Pair<String, String>) {
        val dir = File(storageRoot, "keys-cafe-resource/stickers/$folder").apply { mkdirs() }
        File(dir, "icon.png").writeText("icon")
        ZipOutputStream(File(dir, "stickers.dat").outputStream()).use { zip ->
            for ((path, text) in entries) {
                zip.putNextEntry(ZipEntry(path))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
    }

    companion object {
        // The storage stand-in reads its folder once, on its first use: share it with other tests.
        val storageRoot: File = File(
            System.getProperty("storage.root") ?: Files.createTempDirectory("storage").toFile().path.also {
                System.setProperty("storage.root", it)
            }
        )
    }
}
