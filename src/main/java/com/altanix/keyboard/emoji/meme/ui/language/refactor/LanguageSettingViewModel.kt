package com.altanix.keyboard.emoji.meme.ui.language.refactor

import androidx.lifecycle.viewModelScope
import app.language.Language
import app.language2.DismissEvent
import app.language2.LoadLanguagesAction
import app.language2.RefreshLanguageAction
import app.language2.LanguageEvent
import app.language2.LanguageSettingViewState
import app.language2.LanguageSwitchCoroutine
import app.language2.RemoveLanguageEvent
import app.language2.UseSystemLanguageChangeEvent
import app.language2.ViewStateReducer
import app.theme5.SubtypeRepository
import base.BaseViewModel
import com.android.inputmethod.latin.SubtypeManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Removes a selected language; false when it is the last one, which stays. */
class LanguageUseCase internal constructor(private val languageRepository: SubtypeRepository) {
    suspend fun resIdExists(language: Language): Boolean =
        languageRepository.removeSubtype(language.subtype).also { if (it) languageRepository.scope.tryEmit(true) }
}

/** Where the use-system-language flag is stored, and the keyboard that reads the languages afresh. */
class UseSystemLanguageUseCase internal constructor(
    @JvmField internal val languageRepository: SubtypeRepository,
    @JvmField val keyboardManager: SubtypeManager
)

/**
 * The newer language screen's state: the use-system-language flag, the system languages and the
 * selected ones, reduced from the events that the screen sends (refresh, switch, remove).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class LanguageSettingViewModel @Inject internal constructor(
    @JvmField internal val languageRepo: SubtypeRepository
) : BaseViewModel() {

    val languageUseCase = LanguageUseCase(languageRepo)
    val useSystemLanguageUseCase = UseSystemLanguageUseCase(languageRepo, SubtypeManager.getInstance())

    private val intents = MutableSharedFlow<LanguageEvent>(extraBufferCapacity = 16)
    private val effects = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** One-off effects (the toast when a language cannot be removed). */
    val effect: Flow<Any> = effects

    val viewState: StateFlow<LanguageSettingViewState> = merge(
        // A refresh re-reads the repository's three lists (RefreshLanguageAction).
        intents.filterIsInstance<DismissEvent>().flatMapLatest(RefreshLanguageAction(this, null) as suspend (DismissEvent) -> Flow<Any?>),
        intents.filterIsInstance<UseSystemLanguageChangeEvent>().flatMapMerge { event ->
            flow<Any> { LanguageSwitchCoroutine(this@LanguageSettingViewModel, event).LanguageSwitchCoroutine(this) }
        },
        intents.filterIsInstance<RemoveLanguageEvent>().flatMapMerge(transform = LoadLanguagesAction(this, null) as suspend (RemoveLanguageEvent) -> Flow<Any?>)
    ).scan(LanguageSettingViewState(false, emptyList<Language>(), emptyList<Language>(), true, null)) { state, result ->
        if (result is app.language2.FailedState) effects.tryEmit(app.language2.ShowToast())
        (result as ViewStateReducer).reduce(state)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LanguageSettingViewState(false, emptyList<Language>(), emptyList<Language>(), true, null))

    fun processIntent(event: LanguageEvent) {
        viewModelScope.launch { intents.emit(event) }
    }
}
