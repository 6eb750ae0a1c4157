package app.ads

import com.ym.mobile.common.helper.Result.Loading
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * arity and completion are those of the suspend lambda it was; neither is used.
 */
class EmitIdleStateLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        // Emits exactly one Loading value, then completes.
        flowCollector.emit(Loading<Any?>())
    }
}
