/*
 * A Flow whose collect behaviour depends on kind. Kinds 0 and 2 pass each upstream value through
 * transform via a TransformingCollector. Kind 1 first runs transform once on a SafeCollector
 * around the downstream, then relays upstream unchanged. Any other kind delegates to a
 * ForwardingCollector. The secondary constructor sets kind to 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow.collect

import app.flow.ForwardingCollector
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class ScopedFlow(
    private val upstream: Flow<Any?>,
    private val transform: suspend (Any?) -> Any?,
    private val kind: Int,
) : Flow<Any?> {
    constructor(transform: suspend (Any?) -> Any?, upstream: Flow<Any?>) : this(upstream, transform, 1)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                upstream.collect(TransformingCollector(collector, transform, 0))
            }

            1 -> {
                // Runs the start action on a safe collector, then collects upstream.
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    transform(safeCollector)
                } finally {
                    // Because it sits in finally, the intercepted continuation is released even
                    // when the start action throws.
                    safeCollector.releaseIntercepted()
                }
                upstream.collect(collector)
            }

            2 -> {
                upstream.collect(TransformingCollector(collector, transform, 1))
            }

            else -> {
                upstream.collect(ForwardingCollector(collector, 11, transform))
            }
        }
    }
}
