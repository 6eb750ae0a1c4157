/*
 * Wraps one of several sources as a Flow, chosen by kind: a FlowLauncher, StateFlow or another
 * DelegatingFlow is collected through a FlowStepRouter, a plain value is emitted once, and a block
 * runs as with flow { }.
 */
package app.ads

import app.flow.FlowStepRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class DelegatingFlow(
    private val delegate: Any,
    private val kind: Int
) : Flow<Any?> {

    /**
     * Kind 4 marks the delegate as a flow block, which the else branch handles.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) :
        this(block as Any, 4)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (delegate as FlowLauncher).collect(
                FlowStepRouter(collector, 8)
            )
            1 -> (delegate as StateFlow<*>).collect(
                FlowStepRouter(collector, 12)
            )
            2 -> (delegate as DelegatingFlow).collect(
                FlowStepRouter(collector, 13)
            )
            3 -> collector.emit(delegate)
            else -> {
                // The block runs against a safe collector, as with flow { }.
                @Suppress("UNCHECKED_CAST")
                flow(delegate as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
        }
    }
}
