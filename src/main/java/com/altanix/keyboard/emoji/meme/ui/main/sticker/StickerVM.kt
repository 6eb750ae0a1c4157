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
import app.theme5.StickerRepository
import state.Loading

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
    val actionTrigger: MutableSharedFlow<String>
    val selectedSticker: MutableStateFlow<Any?>

    init {
        // flatMapLatest cancels the previous repository flow on each refresh; Eagerly starts
        // collecting now, and Loading stands until the first result.
        val categories = refreshTrigger
            .flatMapLatest { repository.getCategories() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading())
        stickersState = MutableStateFlow(Loading())
        // Both inputs start as Loading, so a pair is emitted at once and again whenever either
        // side changes.
        stickers = combine(categories, stickersState) { categoryState, stickerState -> categoryState to stickerState }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading())
            .asLiveData(viewModelScope.coroutineContext)
        pagedStickers = refreshTrigger
            .flatMapLatest { repository.getPagedStickers() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading())
        items = stickerRepository.stickerFlow
        // Emitted after categories and pagedStickers are wired; the replay slot still delivers it
        // if their eager collectors start later.
        refreshTrigger.tryEmit(true)

        actionTrigger = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        selectedSticker = MutableStateFlow(null)
        // The stateIn result is not kept; the eager collection exists so onEach copies each
        // fetched sticker into selectedSticker for the life of viewModelScope.
        actionTrigger
            .flatMapLatest { repository.getSticker(it) }
            .onEach { selectedSticker.value = it }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }
}
