/*
 * Holds the theme tab's data as StateFlows, each fed by a trigger SharedFlow through
 * flatMapLatest. Emitting a trigger restarts the matching repository or ad request and cancels the
 * one before it. Categories and native ads are merged into themeItems for the grid, while banner
 * themes and banner ads are exposed separately. The init block primes the theme and category
 * triggers itself; the fragment drives loadTrigger and reloadTrigger.
 */
package com.altanix.keyboard.emoji.meme.ui.main.theme

import ads.AdsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import repository.ThemeRepository
import app.theme4.ThemeStateMerge
import com.ym.mobile.common.helper.Result.Loading

class ThemeTabVM(
    themeRepository: ThemeRepository,
    adsRepository: AdsRepository
) : BaseViewModel() {
    val themes: StateFlow<Any>
    val pageTrigger: MutableSharedFlow<Boolean>
    val pagedThemes: StateFlow<Any>
    val loadTrigger: MutableSharedFlow<Int>
    val previewItems: StateFlow<Any?>
    val themeItems: LiveData<Any>
    val reloadTrigger: MutableSharedFlow<Unit>
    val adItems: StateFlow<Any?>
    val themeTrigger: MutableSharedFlow<Boolean>
    val categoryTrigger: MutableSharedFlow<Boolean>

    init {
        themeTrigger = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        themes = themeTrigger
            .flatMapLatest { themeRepository.getBannerThemes() }
            .stateIn(viewModelScope, SharingStarted.Lazily, Loading<Any>())

        pageTrigger = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        val pagedFlow = pageTrigger.flatMapLatest { themeRepository.getPagedThemes() }
        val cachedThemes = themeRepository.getCachedThemes()!!
        // Starts from the cached themes, so a value exists before any paged result arrives.
        pagedThemes = pagedFlow.stateIn(viewModelScope, SharingStarted.Eagerly, cachedThemes)

        categoryTrigger = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        val categories = categoryTrigger
            .flatMapLatest { themeRepository.getThemes() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading<Any>())

        // This trigger has no replay: a count reaches only the running collector, and a newer
        // count replaces one not yet delivered.
        loadTrigger = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        previewItems = loadTrigger
            .flatMapLatest { count -> adsRepository.loadNativeAds(count) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading<Any>())

        // Both sources start as Loading, so a merged state is emitted immediately and again on
        // every change to either; loaded ads fill the list's ad slots.
        @Suppress("UNCHECKED_CAST")
        themeItems = combine(categories, previewItems, ThemeStateMerge(0, null, this) as suspend (Any, Any?) -> Any)
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading<Any>())
            .asLiveData(viewModelScope.coroutineContext)

        // Both triggers replay their last value, so emitting after the flows are built still
        // starts each request.
        themeTrigger.tryEmit(true)
        categoryTrigger.tryEmit(true)

        reloadTrigger = MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        adItems = reloadTrigger
            .flatMapLatest { adsRepository.loadBannerAd() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }
}
