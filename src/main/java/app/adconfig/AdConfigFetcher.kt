package app.adconfig

import kotlinx.coroutines.flow.flow
import resource.Resource
import usecase.AdConfigLoader
import usecase.AdConfigRepository

class AdConfigFetcher(
    private val loader: AdConfigLoader
) {
    /**
     * Cold flow: every collection emits Loading, then the repository's fetch result.
     */
    operator fun invoke() = flow<Any?> {
        emit(Resource.Loading())
        val ads = (loader.repository as AdConfigRepository).fetch()
        emit(ads)
    }
}
