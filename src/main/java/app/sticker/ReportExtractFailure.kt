package app.sticker

import com.ym.mobile.common.helper.Result.Failure
import com.ym.mobile.common.helper.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a failure during the extraction process.
 *
 * @param failure The Failure instance indicating the failure.
 * Emits a new Failure with the same message.
 */
suspend fun FlowCollector<Result<*>>.ReportExtractFailure(failure: Result<*>) {
    // The argument must be a Failure, or the cast throws; only its message is kept.
    emit(Failure<Unit>((failure as Failure).message))
}
