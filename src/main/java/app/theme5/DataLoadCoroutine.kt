package app.theme5

import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory
import kotlin.coroutines.Continuation
import okio.buffer
import okio.source

/** The asset that holds the text-art categories: a JSON list of TalleTorCategory. */
const val TEXT_ART_ASSET = "emoji/text_art.json"

/**
 * One repository read, by kind: 0 lists the GIF panel's tabs of a [GiphyRepository]; 2 reads the text-art categories of a [TalleTorCategoryAdapter]
 * from the assets. Kind 1 (stickers) belongs to the sticker panel and is not
 * built here. The continuation argument is unused (callers pass null).
 */
class DataLoadCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val repository: Any
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        0 -> (repository as GiphyRepository).getTabs()
        2 -> {
            val repo = repository as TalleTorCategoryAdapter
            repo.context.assets.open(TEXT_ART_ASSET).source().buffer().use {
                @Suppress("UNCHECKED_CAST")
                repo.adapter.fromJson(it) as List<TalleTorCategory>
            }
        }
        else -> throw IllegalArgumentException("DataLoadCoroutine kind $kind is not built")
    }
}
