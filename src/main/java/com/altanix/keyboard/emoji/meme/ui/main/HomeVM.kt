package com.altanix.keyboard.emoji.meme.ui.main

import app.ads.DelegatingFlow
import androidx.lifecycle.P_2
import androidx.lifecycle.h0_2
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import navhost.NavigationHelper
import state.Loading
import app.theme5.LoadColorPalettes
import repository.ThemeRepository
import app.theme5.ThemeRepositoryImpl

class HomeVM(
    themeRepository: ThemeRepository,
    val repository: NavigationHelper
) : BaseViewModel() {

    init {
        P_2()
        h0_2.a(
            DelegatingFlow(LoadColorPalettes(themeRepository as ThemeRepositoryImpl, null))
                .flowOn(Dispatchers.IO),
            h0_2.k(this).b,
            2
        )
    }

    val homeState = MutableStateFlow(Loading())

    val isLoading = MutableStateFlow(false)

    val loading = isLoading

}
