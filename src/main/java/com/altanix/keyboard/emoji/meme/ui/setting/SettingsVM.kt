package com.altanix.keyboard.emoji.meme.ui.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.facebook.imagepipeline.nativecode.c_2
import dagger.hilt.android.lifecycle.HiltViewModel
import datastore.SettingsStore
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import mapping.SettingsMapper
import repository.SettingRepository
import settingsflow.SettingsEventMapper
import settingsflow.SettingsStateMapper
import state.UiState

@HiltViewModel
class SettingsVM @Inject constructor(
    application: Application,
    private val repository: SettingRepository,
    private val prefs: SettingsStore
) : BaseViewModel() {

    private val toggleLive = MutableLiveData<Boolean>()
    val settings = toggleLive.map(SettingsMapper(this, 11))
    val themeEvents: StateFlow<Any?>
    val eventTrigger: MutableSharedFlow<Any>
    val snackbarEvents: StateFlow<Any?>

    init {
        // With replay 1 and one extra slot, tryEmit returns false only when a slow collector
        // leaves both slots full.
        val refreshTrigger = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 1)
        themeEvents = c_2.n(SettingsStateMapper(this, null), refreshTrigger)
            .stateIn(viewModelScope, SharingStarted.Eagerly, UiState())
        MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 1)
        eventTrigger = MutableSharedFlow(replay = 1, extraBufferCapacity = 1)
        snackbarEvents = c_2.n(SettingsEventMapper(this, null), eventTrigger)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState())
        // toggleLive gets a value here, so settings emits as soon as it is first observed.
        triggerRefresh()
        refreshTrigger.tryEmit(true)
    }

    fun triggerRefresh() {
        toggleLive.value = true
    }
}
