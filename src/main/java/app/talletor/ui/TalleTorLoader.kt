package app.talletor.ui

import app.ads.DelegatingFlow
import app.theme5.DataLoadCoroutine
import app.theme5.TalleTorRepository
import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

suspend fun loadTalleTor(keyboardView: TalleTorKeyboardView) {
    val repo = keyboardView.repository as TalleTorRepository
    // collectLatest cancels handling of an earlier emission when a newer one arrives, so only the
    // latest state reaches the view.
    DelegatingFlow(GifRequestFlow(DataLoadCoroutine(2, null, repo), null))
        .flowOn(Dispatchers.IO).collectLatest(TalleTorStateCollector(keyboardView, null))
}
