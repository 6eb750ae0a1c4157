/*
 * Wraps the callback-based TopicsManager.getTopics in a suspending call and maps each returned
 * topic into a TopicInfo of taxonomy version, model version and topic id.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import com.applovin.impl.sdk.J_2
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsSource(val mTopicsManager: TopicsManager) {
    open suspend fun getTopics(getTopicsRequest: TopicsRequest): TopicsResult {
        return fetchTopics(getTopicsRequest)
    }

    private suspend fun fetchTopics(getTopicsRequest: TopicsRequest): TopicsResult = TopicsResult(
        suspendCancellableCoroutine<GetTopicsResponse> {
            // Runnable::run as executor runs the callback on whichever thread the manager delivers
            // it, without switching threads.
            mTopicsManager.getTopics(
                buildTopicsRequest(getTopicsRequest),
                Runnable::run,
                o1.f_2(it)
            )
        }.topics.map {
            TopicInfo(it.taxonomyVersion, it.modelVersion, it.topicId)
        }
    )

    /**
     * Ignores its argument; because it is open, subclasses can build the request differently.
     */
    open fun buildTopicsRequest(request: TopicsRequest): GetTopicsRequest {
        return J_2.w(J_2.d()).build()
    }
}
