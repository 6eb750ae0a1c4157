/*
 * Builds the theme screen's state from a theme selection and a loading signal. A key pushed into
 * selectedThemeFlow is switched to the repository's entity flow for that key, and each entity
 * first passes through SelectedThemeHandler. Separately, each loadingFlow value is mapped to a
 * StickerKeyItem, and combine pairs the two into combinedState: Loading, then Success, or Failure
 * when the entity is null. checkedFlow drives resultState on its own, and pagedThemes reads theme
 * pages on the IO dispatcher.
 */
package com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import quanodor.LoadCurrentThemeCoroutine as LoadingMapper
import quanodor.SetSelectedThemeCoroutine as SelectedThemeHandler
import kotlinx.coroutines.flow.emitAll
import quanodor.QuanoDorViewState
import quanodor.ThemeFlowCollector
import quanodor.ThemeNotEmptyCoroutine as ThemesMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import app.theme5.SettingRepository as ThemeStore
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
import app.theme5.ThemeManager
import repository.ThemeRepository
import app.theme5.ThemeRepositoryImpl
import app.theme5.loadColorPalettes
import com.ym.mobile.common.helper.Result
import app.theme2.StickerKeyItem

/**
 * The opt-in is needed because transformLatest and mapLatest are experimental coroutines APIs.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class QuanoDorVM @Inject constructor(
    @JvmField val themeRepository: ThemeRepository,
    @JvmField val themeManager: ThemeManager,
    private val themeStore: ThemeStore
) : BaseViewModel() {

    @JvmField var themeEntity: ThemeEntity? = null
    val selectedThemeFlow: MutableSharedFlow<StickerKeyItem>
    val confirmEvents: MutableSharedFlow<Any>
    val confirmFlow: LiveData<Any>
    val loadingFlow: MutableSharedFlow<Boolean>
    val combinedState: StateFlow<Any?>
    val checkedFlow: MutableSharedFlow<Boolean>
    val pagedThemes: Flow<Any?>
    val resultState: Flow<Any?>
    val stateHolder: MutableStateFlow<Result<Any?>>
    // The palette picker's sources: the stored palette and all palettes of R.array.ThemeColorsPalettes.
    val themeFlow: Flow<Any?> = flow { ThemeFlowCollector(1, this, true) }
    val colorsFlow: Flow<List<model.ColorPalette>> = flow { (themeRepository as ThemeRepositoryImpl).loadColorPalettes(this) }

    init {
        // With replay 1 and DROP_OLDEST, tryEmit never fails and a late collector still gets the
        // last key; two quick selections keep only the second.
        selectedThemeFlow = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        // The cast requires the injected repository to be ThemeRepositoryImpl, or construction
        // throws ClassCastException. transformLatest cancels the previous key's flow when a new
        // key arrives.
        val selectedTheme = selectedThemeFlow.transformLatest<StickerKeyItem, ThemeEntity?> { emitAll((themeRepository as ThemeRepositoryImpl).getThemeFlow(it)) }
        val selectedThemeHandler = SelectedThemeHandler(this, null) as suspend (ThemeEntity?) -> Unit
        val selectedThemeState = selectedTheme.onEach(selectedThemeHandler)
        confirmEvents = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        // Because confirmEvents replays one value, an observer that attaches again, as after
        // rotation, receives the last event once more.
        confirmFlow = confirmEvents.asLiveData(viewModelScope.coroutineContext)
        loadingFlow = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        // If a new loading signal arrives before the mapping finishes, mapLatest cancels the
        // unfinished mapping.
        val loadingState = loadingFlow.mapLatest(LoadingMapper(this, null) as suspend (Boolean) -> StickerKeyItem)
        // combine waits until both flows have emitted once; until then combinedState holds
        // Loading. Eagerly starts collecting as soon as the view model is built.
        combinedState = combine(selectedThemeState, loadingState) { theme, selected ->
            if (theme == null) Result.Failure<QuanoDorViewState>("Theme not found") else Result.Success(QuanoDorViewState(theme, selected))
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading())
        checkedFlow = MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        val repositoryImpl = themeRepository as ThemeRepositoryImpl
        // flowOn moves only the upstream paging work to IO; collectors still receive values on
        // their own dispatcher.
        pagedThemes = repositoryImpl.getPagedThemes().flowOn(Dispatchers.IO)
        // Each check re-reads the selected palette (quanodor.ThemeFlowCollector type 1).
        resultState = checkedFlow.transformLatest<Boolean, Any?> { ThemeFlowCollector(1, this, it) }
        repositoryImpl.observeThemes()
            .mapLatest(ThemesMapper(2, null) as suspend (List<ThemeEntity>) -> Boolean)
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)
        // Seeding both flows gives resultState and the loading side of combinedState a first value
        // without waiting for the UI. combinedState can then leave Loading as soon as the first
        // entity arrives.
        checkedFlow.tryEmit(true)
        loadingFlow.tryEmit(true)
        stateHolder = MutableStateFlow(Result.Loading())
    }

    /**
     * The key is emitted first, then the loading signal. combine emits on each side's new value,
     * so a state can briefly pair the new entity with the previous item.
     */
    fun selectTheme(themeId: StickerKeyItem) {
        selectedThemeFlow.tryEmit(themeId)
        loadingFlow.tryEmit(true)
    }
}
