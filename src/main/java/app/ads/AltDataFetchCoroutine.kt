package app.ads

import kotlinx.coroutines.flow.first

/**
 * Same as dataFetchCoroutine, but the store's first value is mapped with 2.
 */
suspend fun altDataFetchCoroutine(
    repository: AdConfigRepository
): Any? = MappedDataFlow(repository.dataStore.data, 2).first()
