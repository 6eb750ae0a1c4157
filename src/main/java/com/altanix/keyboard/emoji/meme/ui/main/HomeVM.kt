/*
 * Home screen ViewModel; EmojiFragment gets the activity's instance through activityViewModels. It
 * keeps the screen state in StateFlows: uiState starts as Loading, and the privacy options and
 * loading flags start false.
 */
package com.altanix.keyboard.emoji.meme.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import model.ColorPalette
import navhost.NavigationHelper
import com.ym.mobile.common.helper.Result
import app.theme5.loadColorPalettes
import repository.ThemeRepository
import app.theme5.ThemeRepositoryImpl

class HomeVM(
    val themeRepository: ThemeRepository,
    val repository: NavigationHelper
) : BaseViewModel() {

    init {
        MutableLiveData<Any>()
        flow<List<ColorPalette>> { (themeRepository as ThemeRepositoryImpl).loadColorPalettes(this) }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope.coroutineContext)
    }

    val uiState = MutableStateFlow<Result<Boolean>>(Result.Loading())

    val privacyOptionsRequired = MutableStateFlow(false)

    val isLoading = MutableStateFlow(false)

    /**
     * The same object as isLoading, so a write through either name is seen through both.
     */
    val loading = isLoading

}
