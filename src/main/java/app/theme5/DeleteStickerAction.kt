package app.theme5

import app.result.BaseResult
import app.result.Failure
import app.result.Success
import app.sticker.StickerRemover
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private suspend fun StickerRepository.DeleteStickerAction(sticker: RemoteStickerEntity, collector: FlowCollector<BaseResult<Boolean>>) {
    // Removal runs on Dispatchers.IO. A false result becomes a Failure instead of being silently
    // ignored.
    val removed = withContext(Dispatchers.IO) { StickerRemover.delete(context, sticker) }
    if (removed) {
        collector.emit(Success(true))
    } else {
        collector.emit(Failure("Can not delete Sticker"))
    }
}
