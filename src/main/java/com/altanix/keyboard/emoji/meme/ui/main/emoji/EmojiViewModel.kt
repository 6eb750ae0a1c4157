package com.altanix.keyboard.emoji.meme.ui.main.emoji

import app.theme5.DataLoadCoroutine
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import base.BaseViewModel
import com.ym.mobile.common.helper.GifRequestFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.theme5.TalleTorRepository

class EmojiViewModel(
    val talleTorRepository: TalleTorRepository
) : BaseViewModel() {

    val loadingState: LiveData<Any?>

    init {
        val trigger = MutableLiveData<Boolean>()
        // The text-art query of app.language2.MultiActionLambda kind 3, on the IO dispatcher; flow { }
        // runs the block as app.ads.DelegatingFlow's builder kind does (both wait for other screens).
        loadingState = trigger.switchMap { flow(GifRequestFlow(DataLoadCoroutine(2, null, talleTorRepository), null)).flowOn(Dispatchers.IO).asLiveData() }
        trigger.value = true
    }

}
