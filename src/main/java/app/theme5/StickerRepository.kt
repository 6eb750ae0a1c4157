/*
 * Keeps the sticker store's data: it downloads a JSON config of remote packs from Firebase Storage
 * into the app's files folder, deletes pack folders the config no longer names, and reads the
 * local sticker list with Moshi. Each value sent to stickerFetchRequest makes stickerState fetch
 * the config and read the local list again, and stickerState holds the newest result in
 * GlobalScope. The category and paged flows emit Loading first, run on the IO dispatcher, and turn
 * entity lists into UI items; only categories get an ad slot. Single packs are downloaded or
 * deleted through their own flows.
 */
package app.theme5

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import android.content.Context
import android.content.SharedPreferences
import com.brivitra.ime.data.model.jsonEntity.LocalStickerEntity
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ym.mobile.common.helper.Result
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import app.sticker.SyncStickers
import app.sticker2.DownloadFailed
import app.sticker2.Downloading
import app.sticker2.StickerDownloadIdle
import app.sticker2.StickerDownloadResult
import app.sticker2.StickerItem
import app.sticker2.StickerNativeAdItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.suspendCancellableCoroutine

class StickerRepository(
    @JvmField val context: Context,
    prefs: SharedPreferences,
    private val moshi: Moshi,
    private val settingRepository: SettingRepository
) : StickerDataSource {

    companion object {
        /**
         * Exposed to Java as a static field; parsing the string gives the int 3 when the class
         * loads.
         */
        @JvmField
        val CACHE_VERSION = Integer.parseInt("3")
    }

    /**
     * One replayed value plus one extra slot, and DROP_LATEST, so emitting never suspends. A burst
     * of requests leaves at most one waiting. Replay lets the eager collector below see a request
     * sent before it subscribed.
     */
    val stickerFetchRequest = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * mapLatest cancels a fetch still running when a newer request arrives, so only the newest
     * request reaches the state. The state holds the local read's result. A fetch that returns
     * Failure without throwing still goes on to the local read.
     */
    val stickerState: StateFlow<Result<List<LocalStickerEntity>>> = stickerFetchRequest
        .mapLatest {
            try {
                fetchRemoteStickers()
                loadLocalStickers()
            } catch (e: CancellationException) {
                // Rethrown so cancellation by mapLatest or the scope does not turn into a Failure
                // state.
                throw e
            } catch (e: Exception) {
                Result.Failure(e.toString())
            }
        }
        .stateIn(GlobalScope, SharingStarted.Eagerly, Result.Loading())

    /**
     * Reads the file on the caller's thread. A missing file throws, and stickerState turns that
     * into Failure. A JSON null document gives Failure, while an empty array gives Success with an
     * empty list.
     */
    private fun loadLocalStickers(): Result<List<LocalStickerEntity>> {
        val type = Types.newParameterizedType(List::class.java, LocalStickerEntity::class.java)
        val adapter = moshi.adapter<List<LocalStickerEntity>>(type)

        return File(context.filesDir, "local_stickers/sticker_json.json")
            .inputStream()
            .bufferedReader()
            .use { it.readText() }
            .let {
                adapter.fromJson(it)
            }
            ?.toMutableList()
            ?.let {
                Result.Success(it)
            } ?: Result.Failure("empty local sticker categories")
    }

    /**
     * Suspends until the Storage download of the config ends, then parses it and deletes stale
     * pack folders. Success(true) means the config was read. A failed download returns Failure
     * with the task's exception text, while folder, IO or JSON errors throw.
     */
    private suspend fun fetchRemoteStickers(): Result<Boolean> {
        val configReference = FirebaseStorage.getInstance().getReference("emoji-keyboard-resource/stickers/config")

        val stickerFolder =
            File(context.filesDir, "Sticker").apply {
                // exists() short-circuits, so mkdirs is only tried when the folder is missing; if
                // both fail, the fetch throws.
                if (!(exists() || mkdirs())) {
                    throw IOException("can not create Sticker folder=$this")
                }
            }

        // Download target. getCategories checks this same path to decide whether an earlier config
        // can stand in after a failed fetch.
        val localConfigFile = File(stickerFolder, "config")

        // Downloads the remote config into the sticker folder.
        val download = suspendCancellableCoroutine<Result<File>> { continuation ->
            val listener = OnCompleteListener<FileDownloadTask.TaskSnapshot> { task ->
                if (task.isSuccessful) {
                    continuation.resume(Result.Success(localConfigFile))
                } else {
                    continuation.resume(Result.Failure(task.exception.toString()))
                }
            }
            val downloadTask = configReference.getFile(localConfigFile)
            downloadTask.addOnCompleteListener(listener)
            // Cancelling the coroutine only detaches the listener, so resume is never called on a
            // cancelled continuation; the download task itself is not cancelled here.
            continuation.invokeOnCancellation { downloadTask.removeOnCompleteListener(listener) }
        }
        if (download is Result.Failure) {
            return Result.Failure(download.message)
        }
        // The download resolves only to Success or Failure, so after the check above this cast
        // holds.
        val configFile = (download as Result.Success<File>).data

        val adapter = moshi.adapter<List<RemoteStickerEntity>>(
            Types.newParameterizedType(
                List::class.java,
                RemoteStickerEntity::class.java
            )
        )

        // The whole config is read into memory as one string before parsing.
        val list = adapter.fromJson(configFile.inputStream().bufferedReader().use { it.readText() })
        return if (list == null) {
            Result.Failure("Failure to read config file")
        } else {
            // Remove sticker folders that the remote config no longer lists.
            val folderNames = list.map { it.folder }

            // listFiles gives null on an IO error, and then nothing is deleted. Only directories
            // are checked, so the config file stays. Example: config lists a and b, disk holds a,
            // c and config, so only c is deleted.
            stickerFolder.listFiles()?.filter { it.isDirectory }?.forEach { folder ->
                if (folder.name !in folderNames) {
                    folder.deleteRecursively()
                }
            }
            Result.Success(true)
        }
    }

    /** The sticker files of one downloaded pack (its folder under [stickerStorage]). */
    fun stickers(folder: String): LiveData<List<String>> = liveData(Dispatchers.IO) {
        // Sorts full paths as strings, so '10.png' comes before '2.png'. A missing stickers folder
        // yields an empty list. The list is emitted once on IO per active observation.
        emit(File(stickerStorage, "$folder/stickers").listFiles()?.map { it.path }?.sorted().orEmpty())
    }

    /** The folder that holds the downloaded config and one folder per downloaded pack. */
    val stickerStorage: File
        get() = File(context.filesDir, "Sticker")

    /**
     * The store's packs: the config is fetched first (on a failure the last downloaded config, if
     * any, is read), then every pack it lists, a native ad slot third once there are more than two.
     */
    fun getCategories(): Flow<Result<List<Any>>> = flow<Result<List<RemoteStickerEntity>>> {
        emit(Result.Loading())
        val fetched = fetchRemoteStickers()
        // A fetch failure is shown only when no earlier config exists; otherwise
        // ReadStickersAction gets the collector and emits into it.
        if (fetched is Result.Failure && !File(stickerStorage, "config").isFile) {
            emit(Result.Failure(fetched.message))
        } else {
            ReadStickersAction(this)
        }
    }.catch { emit(Result.Failure(it.toString())) }.map { it.toStickerItems(true) }.flowOn(Dispatchers.IO)

    /** The downloaded packs, in the config's order. */
    fun getPagedStickers(): Flow<Result<List<Any>>> = flow<Result<List<RemoteStickerEntity>>> {
        emit(Result.Loading())
        // FilterStickersAction gets the collector and emits the pack list into it after Loading.
        FilterStickersAction(this)
    }.catch { emit(Result.Failure(it.toString())) }.map { it.toStickerItems(false) }.flowOn(Dispatchers.IO)

    /** Downloads and unpacks one pack: Downloading while it runs, then DownloadFailed or Idle. */
    fun getSticker(sticker: RemoteStickerEntity): Flow<StickerDownloadResult> = flow<Result<*>> {
        // SyncStickers emits the steps. Loading maps to Downloading, Failure to DownloadFailed,
        // and Done to the idle instance. Any other result, Success included, emits nothing.
        SyncStickers(context, sticker)
    }.transform { step ->
        when (step) {
            is Result.Loading -> emit(Downloading(sticker))
            is Result.Failure -> emit(DownloadFailed(step.message))
            is Result.Done -> emit(StickerDownloadIdle.INSTANCE)
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    /** Removes a downloaded pack: Success(true), or a Failure when its folder stays. */
    fun deleteSticker(sticker: RemoteStickerEntity): Flow<Result<Boolean>> =
        flow { DeleteStickerAction(sticker, this) }.flowOn(Dispatchers.IO)

    /**
     * Wraps each pack in a StickerItem. Loading and any other state map to Loading, and a Failure
     * keeps its message.
     */
    private fun Result<List<RemoteStickerEntity>>.toStickerItems(withAdSlot: Boolean): Result<List<Any>> =
        when (this) {
            is Result.Success -> {
                val list = data.map { StickerItem(it) }.toMutableList<Any>()
                // The ad goes in only with at least three packs. Example: [a, b, c] becomes [a, b,
                // ad, c], while [a, b] stays without an ad.
                if (withAdSlot && list.size > 2) list.add(2, StickerNativeAdItem(Result.Loading<Any>()))
                Result.Success(list)
            }
            is Result.Failure -> Result.Failure(message)
            else -> Result.Loading()
        }
}
