package app.ads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Same as dataFetchCoroutine, but returns the store's first enableUmpSdk.
 */
suspend fun altDataFetchCoroutine(
    repository: AdConfigRepository
): Any? = repository.dataStore.data.map { it.enableUmpSdk }.first()

/**
 * altDataFetchCoroutine as a block for runBlocking; the continuation argument is not used.
 */
class AltDataFetchCoroutine(
    private val repository: AdConfigRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = altDataFetchCoroutine(repository) as Boolean
}
