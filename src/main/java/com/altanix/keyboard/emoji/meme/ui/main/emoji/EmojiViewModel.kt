package com.altanix.keyboard.emoji.meme.ui.main.emoji

import app.language2.MultiActionLambda
import androidx.lifecycle.P_2
import androidx.lifecycle.h0_2
import base.BaseViewModel
import state.MediatedData
import themes.TextArtRepository

class EmojiViewModel(
    val talleTorRepository: TextArtRepository
) : BaseViewModel() {

    val loadingState: MediatedData

    init {
        val trigger = P_2()
        loadingState = h0_2.o(trigger, MultiActionLambda(this, 3))
        trigger.k(true)
    }

}
