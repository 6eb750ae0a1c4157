package app.sticker

import app.result.Failure
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a failure during the extraction process.
 *
 * @param failure The Failure instance indicating the failure.
 * Emits a new Failure with the same message.
 */
suspend fun FlowCollector<Result>.ReportExtractFailure(failure: Result) {
    // The argument must be a Failure, or the cast throws; only its message is kept.
    emit(Failure((failure as Failure).message))
}
