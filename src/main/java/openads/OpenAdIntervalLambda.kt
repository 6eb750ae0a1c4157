package openads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the minimum time between two app-open ads (AdConfig.timeBetweenShowOpenAd) as a block for
 * runBlocking; the continuation argument is not used.
 */
class OpenAdIntervalLambda(
    private val manager: OpenAdsManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = manager.adConfigRepository.readIntConfig()
}
