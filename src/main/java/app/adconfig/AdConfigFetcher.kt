/*
 * Emits a loading marker, then whatever the loader's repository fetch returns, as a cold flow run
 * on each collection.
 */
package app.adconfig

import kotlinx.coroutines.flow.flow
import com.ym.mobile.common.helper.Result as Resource
import usecase.AdConfigLoader
import usecase.AdConfigRepository

class AdConfigFetcher(
    private val loader: AdConfigLoader
) {
    operator fun invoke() = flow<Any?> {
        emit(Resource.Loading<Any?>())
        val ads = (loader.repository as AdConfigRepository).fetch()
        emit(ads)
    }
}
