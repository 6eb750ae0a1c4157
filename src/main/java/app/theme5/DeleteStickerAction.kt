/*
 * Deletes one sticker on the IO dispatcher and emits a single result to the collector: a success
 * of true when the removal worked, otherwise a failure with a fixed message.
 */
package app.theme5

import com.ym.mobile.common.helper.Result
import com.ym.mobile.common.helper.Result.Failure
import com.ym.mobile.common.helper.Result.Success
import app.sticker.StickerRemover
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun StickerRepository.DeleteStickerAction(sticker: RemoteStickerEntity, collector: FlowCollector<Result<Boolean>>) {
    // Only the removal runs on the IO dispatcher, and the emit below happens back on the caller's
    // dispatcher.
    val removed = withContext(Dispatchers.IO) { StickerRemover.delete(context, sticker) }
    if (removed) {
        collector.emit(Success(true))
    } else {
        collector.emit(Failure<Boolean>("Can not delete Sticker"))
    }
}
