/*
 * Holds the remote config state that the splash screen waits on. When created, it sets the minimum
 * fetch interval and the defaults resource; both calls are asynchronous and not awaited.
 * remoteConfigFlow is cold, so each collector starts its own activate() call; SplashActivity
 * collects it twice.
 */
package com.altanix.keyboard.emoji.meme.ui.splash

import app.ads.AdConfigRepository
import app.ads.InterstitialAdLoader
import android.content.SharedPreferences
import base.BaseViewModel
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.altanix.keyboard.emoji.meme.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.theme5.StickerRepository
import repository.ThemeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import repository.AppRepository

@HiltViewModel
class SplashVM @Inject constructor(
    val stickerRepository: StickerRepository,
    val themeRepository: ThemeRepository,
    sharePrefs: SharedPreferences,
    val mInterAdRepository: InterstitialAdLoader,
    val adSettingRepository: AdConfigRepository,
    val appRepository: AppRepository
) : BaseViewModel() {

    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Tasks.await blocks until activation completes, so the work runs on the IO dispatcher. A
     * failed task throws into the collector, and the flow emits no value.
     */
    val remoteConfigFlow: Flow<Boolean> = channelFlow {
        send(Tasks.await(remoteConfig.activate()))
    }.flowOn(Dispatchers.IO)

    init {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(43200L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

}
