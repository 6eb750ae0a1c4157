package app.theme5

import app.result.BaseResult
import app.result.Success
import app.storage.readStickerList
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every stored sticker without filtering, as one Success.
 */
private suspend fun StickerRepository.ReadStickersAction(collector: FlowCollector<BaseResult<List<RemoteStickerEntity>>>) {
    val all = readStickerList(context, stickerStorage)
    collector.emit(Success(all))
}
