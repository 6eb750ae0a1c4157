/*
 * Emits a loading state first and then the result of loadLocalStickers, so collectors can show
 * progress before the list arrives.
 */
package app.theme5

import app.result.BaseResult
import app.result.Loading
import kotlinx.coroutines.flow.FlowCollector

private suspend fun StickerRepository.StickerListLoader(collector: FlowCollector<BaseResult<List<com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity>>>) {
    collector.emit(Loading<List<com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity>>())
    val result = loadLocalStickers()
    collector.emit(result)
}
