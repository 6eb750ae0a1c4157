/*
 * Reads the stored sticker list and emits only the stickers whose extra equals
 * ExtraDataDefaults.LOCAL, in their stored order, as one success.
 */
package app.theme5

import extra.ExtraDataDefaults
import com.ym.mobile.common.helper.Result
import com.ym.mobile.common.helper.Result.Success
import app.storage.readStickerList
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun StickerRepository.FilterStickersAction(collector: FlowCollector<Result<List<RemoteStickerEntity>>>) {
    val all = readStickerList(context, stickerStorage)
    val localOnly = ArrayList<RemoteStickerEntity>()
    for (sticker in all) {
        if (sticker.extra == ExtraDataDefaults.LOCAL) {
            localOnly.add(sticker)
        }
    }
    // The result is still a success when nothing matches; the list is simply empty.
    collector.emit(Success(localOnly))
}
