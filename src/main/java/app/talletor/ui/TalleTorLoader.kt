package app.talletor.ui

import app.theme5.TalleTorCategoryAdapter
import app.theme5.TalleTorRepository
import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory
import com.ym.mobile.common.helper.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okio.buffer
import okio.source

/** The asset that holds the text-art categories (a JSON list of TalleTorCategory). */
const val TEXT_ART_ASSET = "emoji/text_art.json"

suspend fun loadTalleTor(keyboardView: TalleTorKeyboardView) {
    val repo = keyboardView.repository as TalleTorRepository
    // collectLatest cancels handling of an earlier emission when a newer one arrives, so only the
    // latest state reaches the view.
    @Suppress("UNCHECKED_CAST")
    talleTorFlow(repo as TalleTorCategoryAdapter)
        .flowOn(Dispatchers.IO).collectLatest(TalleTorStateCollector(keyboardView, null) as suspend (Any?) -> Unit)
}

/** Loading, then the categories read from the assets, or Failure when they cannot be read. */
fun talleTorFlow(repo: TalleTorCategoryAdapter): Flow<Result<List<TalleTorCategory>>> = flow {
    emit(Result.Loading())
    @Suppress("UNCHECKED_CAST")
    val categories = repo.context.assets.open(TEXT_ART_ASSET).source().buffer().use {
        repo.adapter.fromJson(it) as List<TalleTorCategory>
    }
    emit(Result.Success(categories))
}.catch { emit(Result.Failure(it.message)) }
