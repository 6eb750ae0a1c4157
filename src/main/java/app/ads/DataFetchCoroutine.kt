package app.ads

import kotlinx.coroutines.flow.first

/**
 * Suspends until the store yields a value, returns its mapping with 1, then stops collecting.
 */
suspend fun dataFetchCoroutine(
    repository: AdConfigRepository
): Any? = MappedDataFlow(repository.dataStore.data, 1).first()
