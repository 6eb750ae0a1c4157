package app.sticker

import app.files.DownloadFileTask
import com.ym.mobile.common.helper.Result.Failure
import com.ym.mobile.common.helper.Result
import com.ym.mobile.common.helper.Result.Success
import com.google.firebase.storage.StorageReference
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * Returns a flow that downloads the file from the given storage reference to the given destination file.
 *
 * If `p` is a Success, the returned flow runs the download task on the IO dispatcher.
 * Otherwise `p` must be a Failure, and the returned flow emits a new Failure with the same message.
 *
 * @param stickerRef The storage reference representing the remote file.
 * @param dest The destination local file.
 * @param p The result of the previous step.
 * @return A flow which emits the results of the download task, or a new Failure object.
 */
fun DownloadStickerFile(
    stickerRef: StorageReference,
    dest: File,
    p: Result<*>
) = if (p is Success) channelFlow<Result<*>> { DownloadFileTask(stickerRef, dest).run(this) }.flowOn(Dispatchers.IO) else flowOf(Failure<File>((p as Failure).message))
