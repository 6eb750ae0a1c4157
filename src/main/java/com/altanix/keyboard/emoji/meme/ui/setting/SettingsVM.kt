package com.altanix.keyboard.emoji.meme.ui.setting

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.theme5.SubtypeStore
import base.BaseViewModel
import com.android.inputmethod.latin.settings.SettingsValues
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsVM @Inject constructor(
    application: Application,
    @JvmField val settingsRepository: SubtypeStore
) : BaseViewModel() {

    val refreshEvent = MutableLiveData<Boolean>()
    /** The settings, read again from the preferences on each refresh. */
    val uiLive = refreshEvent.map { SettingsValues(settingsRepository.prefs) }

    // A setting written elsewhere (the auto-correction dialog) refreshes the screen too.
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> triggerRefresh() }

    init {
        settingsRepository.prefs.registerOnSharedPreferenceChangeListener(prefsListener)
        // refreshEvent gets a value here, so uiLive emits as soon as it is first observed.
        triggerRefresh()
    }

    fun triggerRefresh() {
        refreshEvent.value = true
    }

    override fun onCleared() {
        settingsRepository.prefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }
}
