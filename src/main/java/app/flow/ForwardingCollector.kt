package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value to [action] first and then on to [downstream] unchanged: the collector behind
 * ScopedFlow's "on each" kind (ScopedFlow passes kind 11).
 */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    val kind: Int,
    private val action: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        action(value)
        downstream.emit(value)
    }
}
