/*
 * Runs one of three repository-backed sticker flows on the IO dispatcher, chosen by kind, and
 * passes each emission to the caller's collector through a router built with a fixed step number.
 */
package app.sticker2

import app.ads.DelegatingFlow
import app.sticker.SyncStickers
import app.theme5.FilterStickersAction
import app.theme5.ReadStickersAction
import app.theme5.StickerRepository
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

suspend fun runStickerAction(kind: Int, viewModel: StickerVM, collector: FlowCollector<Any?>, value: Any?) {
    val repo = viewModel.repository as StickerRepository
    // Kind 0 uses ReadStickersAction, kind 1 uses FilterStickersAction, and any other kind, such
    // as 2, runs SyncStickers on value.
    when (kind) {
        0 -> DelegatingFlow(ReadStickersAction(repo, null))
            .flowOn(Dispatchers.IO).collect(FlowStepRouter(collector, 19))
        1 -> DelegatingFlow(FilterStickersAction(repo, null))
            .flowOn(Dispatchers.IO).collect(FlowStepRouter(collector, 18))
        else -> {
            // In the sync branch value must be a RemoteStickerEntity, or this cast throws.
            val stickerEntity = value as RemoteStickerEntity
            DelegatingFlow(SyncStickers(repo.context, stickerEntity, null))
                .flowOn(Dispatchers.IO).collect(EntityStepRouter(collector, 5, stickerEntity))
        }
    }
}
