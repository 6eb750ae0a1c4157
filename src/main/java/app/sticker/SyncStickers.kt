package app.sticker

import android.content.Context
import app.files.DownloadFileTask
import com.ym.mobile.common.helper.Result.Done
import com.ym.mobile.common.helper.Result.Failure
import com.ym.mobile.common.helper.Result.Loading
import com.ym.mobile.common.helper.Result
import app.storage.storageRoot
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

/**
 * A suspending function that synchronizes all sticker-related data and resources from a remote storage to the local device.
 *
 * @param context The context to access the app-private storage.
 * @param stickerEntity The entity containing information about the sticker collection to be synced.
 * Emits Loading first, then the results of each step, and Done at the end,
 * or a Failure if a sticker folder cannot be created.
 */
suspend fun FlowCollector<Result<*>>.SyncStickers(context: Context, stickerEntity: RemoteStickerEntity) {
    emit(Loading<Unit>())
    val repo = File(context.filesDir, "Sticker")
    val packDir = File(repo, stickerEntity.folder)
    // Rejects a folder name that escapes repo, such as one with "..", or that resolves to repo
    // itself.
    if (!packDir.isInside(repo))
        return emit(Failure<Unit>("Invalid sticker folder=${stickerEntity.folder}"))
    if (!File(packDir, stickerEntity.tabIcon).isInside(packDir))
        return emit(Failure<Unit>("Invalid sticker tab icon=${stickerEntity.tabIcon}"))
    // Clears any earlier copy so files from a previous sync do not remain.
    packDir.deleteRecursively()
    if (!packDir.exists() && !packDir.mkdirs())
        return emit(Failure<Unit>("Can not create sticker folder=$packDir"))

    val listDir = File(packDir, "stickers")
    if (!listDir.exists() && !listDir.mkdirs())
        return emit(Failure<Unit>("Can not create sticker list folder=$packDir"))

    val sourceRoot = storageRoot()
        .child("keys-cafe-resource")
        .child("stickers")
        .child(stickerEntity.folder)

    val tabIconDest = File(packDir, stickerEntity.tabIcon)
    val tabIconRef = sourceRoot.child(stickerEntity.tabIcon)

    val stickerZipDest = File(packDir, "stickers.dat")
    val stickerZipRef = sourceRoot.child("stickers.dat")

    // Steps run one after another; if the tab icon download fails, DownloadStickerFile passes that
    // Failure on instead of downloading.
    var failed = false
    channelFlow<Result<*>> {
        DownloadFileTask(tabIconRef, tabIconDest).run(this)
    }.flowOn(Dispatchers.IO)
        .flatMapConcat { DownloadStickerFile(stickerZipRef, stickerZipDest, it) }
        .flatMapConcat { flow { if (it is Failure) ReportExtractFailure(it) else ExtractStickerZip(stickerZipDest, listDir) } }
        .transform { ProcessStickerFolder(packDir, it)
        }.collect {
            if (it is Failure) failed = true
            emit(it)
        }
    if (!failed) emit(Done<Unit>())
}

/**
 * The separator suffix stops a sibling such as "Sticker2" from matching "Sticker", and excludes
 * base itself.
 */
private fun File.isInside(base: File): Boolean =
    canonicalPath.startsWith(base.canonicalPath + File.separator)
