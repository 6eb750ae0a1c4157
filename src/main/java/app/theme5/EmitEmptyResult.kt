/*
 * Emits one Result.Loading to the collector and returns.
 */
package app.theme5

import com.ym.mobile.common.helper.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitEmptyResult(collector: FlowCollector<Result<*>>) {
    collector.emit(Result.Loading<Nothing>())
}
