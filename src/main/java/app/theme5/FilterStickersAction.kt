package app.theme5

import app.constants.StickerConstants
import app.result.BaseResult
import app.result.Success
import app.storage.readStickerList
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only stickers whose extra equals LOCAL_EXTRA, in stored order. An empty store gives an
 * empty Success list.
 */
private suspend fun StickerRepository.FilterStickersAction(collector: FlowCollector<BaseResult<List<RemoteStickerEntity>>>) {
    val all = readStickerList(context, stickerStorage)
    val localOnly = ArrayList<RemoteStickerEntity>()
    for (sticker in all) {
        if (sticker.extra == StickerConstants.LOCAL_EXTRA) {
            localOnly.add(sticker)
        }
    }
    collector.emit(Success(localOnly))
}
