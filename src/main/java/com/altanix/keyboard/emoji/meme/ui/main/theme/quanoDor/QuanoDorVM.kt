package com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor

import ads.StateCombiner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import confirm.LoadingMapper
import confirm.SelectedThemeHandler
import confirm.ThemeFlowTransform
import confirm.ThemesMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import datastore.ThemeStore
import app.theme.db.ThemeEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import mapping.ThemeFlowAdapter
import repository.LocalThemesLoader
import repository.ThemeManager
import repository.ThemeRepository
import app.theme5.ThemeRepositoryImpl
import state.UiState
import app.theme2.StickerKeyItem

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class QuanoDorVM @Inject constructor(
    private val themeRepository: ThemeRepository,
    private val themeManager: ThemeManager,
    private val themeStore: ThemeStore
) : BaseViewModel() {

    var currentTheme: ThemeEntity? = null
    val selectedThemeFlow: MutableSharedFlow<StickerKeyItem>
    val confirmEvents: MutableSharedFlow<Any>
    val confirmFlow: LiveData<Any>
    val loadingFlow: MutableSharedFlow<Boolean>
    val combinedState: StateFlow<Any?>
    val checkedFlow: MutableSharedFlow<Boolean>
    val pagedThemes: Flow<Any?>
    val resultState: Flow<Any?>
    val stateHolder: MutableStateFlow<UiState>

    init {
        // replay = 1 with DROP_OLDEST means tryEmit never suspends or fails; only the newest
        // selection is kept and replayed.
        selectedThemeFlow = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        // transformLatest cancels work still running for the previous theme when a new one is
        // emitted.
        val selectedTheme = selectedThemeFlow.transformLatest(ThemeFlowTransform(null, this, 0))
        val selectedThemeHandler = SelectedThemeHandler(this, null)
        val selectedThemeState = selectedTheme.onEach(selectedThemeHandler)
        confirmEvents = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        confirmFlow = confirmEvents.asLiveData(viewModelScope.coroutineContext)
        loadingFlow = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        val loadingState = loadingFlow.mapLatest(LoadingMapper(this, null))
        // combine waits until both flows have emitted once; until then combinedState holds
        // UiState(). Eagerly starts collecting as soon as the view model is built.
        combinedState = combine(selectedThemeState, loadingState, StateCombiner(3, null, 5))
            .stateIn(viewModelScope, SharingStarted.Eagerly, UiState())
        checkedFlow = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        // The cast throws ClassCastException if any other ThemeRepository implementation is
        // injected.
        val repositoryImpl = themeRepository as ThemeRepositoryImpl
        pagedThemes = flow(LocalThemesLoader(repositoryImpl, null)).flowOn(Dispatchers.IO)
        resultState = checkedFlow.transformLatest(ThemeFlowTransform(null, this, 1))
        // The resulting StateFlow is not kept, but Eagerly keeps this collection running until
        // viewModelScope is cancelled.
        ThemeFlowAdapter(repositoryImpl.observeThemes(), 1)
            .mapLatest(ThemesMapper(2, null))
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)
        // These seed values let resultState and combinedState produce output without waiting for a
        // caller.
        checkedFlow.tryEmit(true)
        loadingFlow.tryEmit(true)
        stateHolder = MutableStateFlow(UiState())
    }

    /**
     * Loading is emitted again so each new selection goes back through LoadingMapper.
     */
    fun selectTheme(themeId: StickerKeyItem) {
        selectedThemeFlow.tryEmit(themeId)
        loadingFlow.tryEmit(true)
    }
}
