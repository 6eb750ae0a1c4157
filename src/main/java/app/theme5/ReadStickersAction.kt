/*
 * Reads the whole stored sticker list and emits it unfiltered as one success, with no dispatcher
 * switch in this function.
 */
package app.theme5

import com.ym.mobile.common.helper.Result
import com.ym.mobile.common.helper.Result.Success
import app.storage.readStickerList
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun StickerRepository.ReadStickersAction(collector: FlowCollector<Result<List<RemoteStickerEntity>>>) {
    val all = readStickerList(context, stickerStorage)
    collector.emit(Success(all))
}
