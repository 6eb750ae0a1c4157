package com.ym.mobile.common.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow block of one request (run by app.ads.DelegatingFlow): emits Loading, then Success with what
 * [request] returns, or Failure with the message of what it threw. The continuation argument is
 * unused (callers pass null).
 */
class GifRequestFlow(
    private val request: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Result.Loading<Any?>())
        val result: Result<Any?> = try {
            Result.Success(request())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure(e.message ?: e.toString())
        }
        collector.emit(result)
    }
}
