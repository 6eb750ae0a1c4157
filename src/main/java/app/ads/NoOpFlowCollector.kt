package app.ads

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collecting into this runs a flow while discarding every value it emits.
 */
class NoOpFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Emitted values are ignored.
    }
}
