/*
 * Turns a list of category names into a Loading state and then a Success state holding the
 * repository's themes whose categories include at least one of those names.
 */
package com.altanix.keyboard.emoji.meme.ui.testKeyboard

import com.ym.mobile.common.helper.Result.Loading
import com.ym.mobile.common.helper.Result as State
import com.ym.mobile.common.helper.Result.Success
import base.BaseViewModel
import app.theme5.ThemeRepositoryImpl as Theme5Repository
import app.theme.db.ThemeEntity as ThemeData
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class TestKeyboardVM constructor(
    private val mRepository: Theme5Repository
) : BaseViewModel() {

    /**
     * replay = 1 keeps the latest list for a collector that starts late. DROP_OLDEST with one
     * extra slot lets tryEmit succeed without suspending, replacing an older unread list.
     */
    val categoryFlow = MutableSharedFlow<List<String>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow =  BufferOverflow.DROP_OLDEST
    )

    /**
     * transformLatest cancels a load still running when a new list arrives, so only the newest
     * list produces a Success. Only the first value from getPagedThemes is used.
     */
    val stateFlow = categoryFlow.transformLatest<List<String>, State<List<ThemeData>>> { list ->
        emit(Loading())
        val data: List<ThemeData>? = mRepository.getPagedThemes().first()
        // Keeps only the themes with a category in the list, so an empty list gives an empty result.
        emit(Success(data!!.filter { theme -> theme.category.any { it in list } }))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Loading())
}
