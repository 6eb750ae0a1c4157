package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** [upstream]'s values, each handed on as [transform] (a suspend (value) -> value step) makes it. */
class TransformedFlow(private val transform: Any, private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        upstream.map(transform as suspend (Any?) -> Any?).collect(collector)
    }
}
