package com.altanix.keyboard.emoji.meme.ui.language

import android.view.inputmethod.InputMethodSubtype
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.language.Language
import app.language.SubtypeWrapper
import app.language.ui.LanguageListUpdater
import app.language.ui.LanguageSelectionCollector
import app.theme5.SubtypeRepository
import base.BaseViewModel
import com.android.inputmethod.latin.settings.Settings
import com.android.inputmethod.latin.utils.SubtypeLocaleUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import state.LanguageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The keyboard languages: the selected ones, the system ones, whether the keyboard follows the
 * system languages, and every language that can be added.
 */
@HiltViewModel
class LanguageVM @Inject internal constructor(
    @JvmField internal val languageRepo: SubtypeRepository
) : BaseViewModel() {

    /** The enabled languages, in the order of the input method's subtypes. */
    val languages: Flow<List<Language>> = languageRepo.availableSubtypes.map { list ->
        list.filter { it.enabled }.map { it.subtype.toLanguage() }
    }
    val systemLanguages: Flow<List<Language>> = languageRepo.additionalSubtypes
    val isSyLanguage: StateFlow<Boolean> = languageRepo.enabledSubtypes.stateIn(
        viewModelScope, SharingStarted.Eagerly, Settings.g(languageRepo.context, languageRepo.prefs)
    )

    /** The add-language screen's search (LanguageActionHandler sets it from the search box). */
    @JvmField val languageState = MutableLiveData(LanguageState(""))

    /** Every language that can be added, as the last load left it (LanguageListUpdater refills it). */
    @JvmField val languageList = mutableListOf<SubtypeWrapper>()

    /** The languages that can be added and whose name holds the search, any case. */
    val allLanguages: LiveData<List<SubtypeWrapper>> = languageRepo.scope
        .flatMapLatest(LanguageSelectionCollector(this, null) as suspend (Boolean) -> Flow<List<SubtypeWrapper>>)
        .onEach(LanguageListUpdater(this, null) as suspend (List<SubtypeWrapper>) -> Unit)
        .combine(languageState.asFlow()) { _, state ->
            languageList.filter { SubtypeLocaleUtils.getSubtypeDisplayName(it.subtype).contains(state.query, ignoreCase = true) }
        }
        .asLiveData()

    /** Turns true for one dispatch when the system-language switch cannot be changed. */
    val sysSettingFailed = MutableLiveData(false)

    init {
        reloadLanguages()
    }

    fun reloadLanguages() {
        languageRepo.scope.tryEmit(true)
    }

    fun addLanguage(language: SubtypeWrapper) {
        viewModelScope.launch {
            languageRepo.addSubtype(language.subtype)
            reloadLanguages()
        }
    }

    /** A tap on a selected language takes it off the list; the last one stays. */
    fun selectLanguage(language: Language) {
        viewModelScope.launch {
            if (languageRepo.removeSubtype(language.subtype)) {
                reloadLanguages()
            }
        }
    }

    /**
     * Follows the system languages or the selected ones; the switch fails when the chosen list is
     * empty, since the keyboard would have no language.
     */
    fun setLanguage(useSystemLanguage: Boolean) {
        viewModelScope.launch {
            val chosen = if (useSystemLanguage) systemLanguages.first() else languages.first()
            if (chosen.isEmpty()) {
                sysSettingFailed.value = true
                sysSettingFailed.value = false
            } else {
                languageRepo.prefs.edit().putBoolean(Settings.PREF_USE_SYSTEM_LANGUAGE, useSystemLanguage).apply()
            }
            reloadLanguages()
        }
    }

    private fun InputMethodSubtype.toLanguage() = Language(
        this,
        SubtypeLocaleUtils.getSubtypeDisplayName(this),
        SubtypeLocaleUtils.getKeyboardLayoutSetDisplayName(SubtypeLocaleUtils.getKeyboardLayoutSetName(this))
    )
}
