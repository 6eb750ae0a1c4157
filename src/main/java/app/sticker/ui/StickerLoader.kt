/*
 * Feeds sticker data to one page of the keyboard view: a request flow over the view's repository
 * runs on the IO dispatcher and goes to a collector bound to that position.
 */
package app.sticker.ui

import app.ads.DelegatingFlow
import app.theme5.DataLoadCoroutine
import app.theme5.StickerRepository
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun loadStickers(keyboardView: StickerKeyboardView, position: Int) {
    // The cast throws ClassCastException if the view's repository is not a StickerRepository.
    val repo = keyboardView.mStickerRepository as StickerRepository
    DelegatingFlow(StickerRequestFlow(DataLoadCoroutine(1, null, repo), null))
        .flowOn(Dispatchers.IO).collect(StickerPageCollector(position, 1, keyboardView))
}
