/*
 * Applies transform to each value and emits the result downstream; an exception from transform
 * means nothing is emitted for that value.
 */
package flow.collect

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
    // Both kinds emit the transformed value downstream.
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(transform(value))
    }
}
