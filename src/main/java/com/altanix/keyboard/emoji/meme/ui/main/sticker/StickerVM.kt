package com.altanix.keyboard.emoji.meme.ui.main.sticker

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.theme5.StickerRepository
import app.sticker2.StickerEventCollector
import app.sticker2.StickerMerger
import app.sticker2.StickerStateCollector2
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.ym.mobile.common.helper.Result.Loading

class StickerVM(stickerRepository: StickerRepository) : BaseViewModel() {
    val repository: StickerRepository = stickerRepository
    /**
     * Replay 1 with DROP_OLDEST: tryEmit always succeeds, and the newest refresh request is kept
     * for collectors that subscribe after it.
     */
    val refreshTrigger = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)
    val stickersState: MutableStateFlow<Any>
    val stickers: LiveData<Any>
    val pagedStickers: StateFlow<Any>
    val items: StateFlow<Any?>
    val actionTrigger: MutableSharedFlow<RemoteStickerEntity>
    val selectedSticker: MutableStateFlow<Any?>

    init {
        // flatMapLatest cancels the previous repository flow on each refresh; Eagerly starts
        // collecting now, and Loading stands until the first result.
        val categories = refreshTrigger
            .flatMapLatest { repository.getCategories() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading<Any>())
        stickersState = MutableStateFlow(Loading<Any>())
        // Both inputs start as Loading, so a merged list is emitted at once and again whenever
        // either side changes.
        @Suppress("UNCHECKED_CAST")
        stickers = combine(categories, stickersState, StickerMerger(3, null, 0) as suspend (Any, Any) -> Any)
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading<Any>())
            .asLiveData(viewModelScope.coroutineContext)
        pagedStickers = refreshTrigger
            .flatMapLatest { repository.getPagedStickers() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading<Any>())
        items = stickerRepository.stickerState
        // Emitted after categories and pagedStickers are wired; the replay slot still delivers it
        // if their eager collectors start later.
        refreshTrigger.tryEmit(true)

        actionTrigger = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        selectedSticker = MutableStateFlow(null)
        // The stateIn result is not kept; the eager collection exists so onEach copies each
        // download state into selectedSticker (and refreshes the lists once it ends) for the life
        // of viewModelScope.
        @Suppress("UNCHECKED_CAST")
        actionTrigger
            .flatMapLatest { repository.getSticker(it) }
            .onEach(StickerEventCollector(this, null) as suspend (Any) -> Unit)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /** Deletes a downloaded pack; once it is gone the lists are refreshed. */
    @Suppress("UNCHECKED_CAST")
    fun deleteSticker(sticker: RemoteStickerEntity) {
        viewModelScope.launch {
            repository.deleteSticker(sticker).collect { (StickerStateCollector2(this@StickerVM, null) as suspend (Any?) -> Unit)(it) }
        }
    }
}
