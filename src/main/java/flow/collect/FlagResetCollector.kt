/*
 * Collects a flow into a SendingCollector bound to the producer scope, then sets the PaintCache's
 * AtomicBoolean flag to false.
 */
package flow.collect

import app.channel.SendingCollector
import app.ui.tabs.PaintCache
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class FlagResetCollector(
    private val flow: Flow<Any?>,
    private val flagHolder: PaintCache,
    private val scope: ProducerScope<Any?>,
) {
    suspend fun run() {
        // The cast runs before collecting, so a flag that is not an AtomicBoolean fails before
        // anything is sent.
        val flag = flagHolder.flag as AtomicBoolean
        try {
            flow.collect(SendingCollector(scope, 1))
        } catch (e: CancellationException) {
            // Cancellation ends the collection without being rethrown.
        }
        // Runs after normal completion or a swallowed cancellation; any other exception skips the
        // reset.
        flag.set(false)
    }
}
