/*
 * Collects the ScopedFlow into a ForwardingCollector built from PaintCache(19), code 4 and the
 * producer scope.
 */
package flow.collect

import app.flow.ForwardingCollector
import app.ui.tabs.PaintCache
import kotlinx.coroutines.channels.ProducerScope

class ChannelProducer(
    private val flow: ScopedFlow,
    private val item: ProducerScope<Any?>,
) {
    suspend fun run() {
        flow.collect(ForwardingCollector(PaintCache(19), 4, item))
    }
}
