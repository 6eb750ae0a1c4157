package app.ads

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Suspends until the store yields a value, returns its delayBetweenRequestAd, then stops collecting.
 */
suspend fun dataFetchCoroutine(
    repository: AdConfigRepository
): Any? = repository.dataStore.data.map { it.delayBetweenRequestAd }.first()
