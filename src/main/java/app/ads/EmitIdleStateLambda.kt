package app.ads

import adstate.Loading
import kotlinx.coroutines.flow.FlowCollector

class EmitIdleStateLambda {
    suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        // Emits exactly one Loading value, then completes.
        flowCollector.emit(Loading())
    }
}
