/*
 * Turns the channel into a flow, maps each element through IntentMapper and passes every mapped
 * element to the view model's processIntent as a LanguageEvent.
 */
package app.language2

import app.ads.NoOpFlowCollector
import app.flow.ForwardingCollector
import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageFragmentRefactor
import flows.TransformedFlow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow

/** Drains the fragment's intent channel into the language settings view model. */
class IntentProcessingCollector(
    private val channel: ReceiveChannel<*>,
    private val refactor: LanguageFragmentRefactor
) {
    suspend operator fun invoke() {
        // consumeAsFlow makes the flow collectable only once and cancels the channel when
        // collection ends, so a second invoke on the same channel throws.
        val flow = TransformedFlow(IntentMapper(2, null), channel.consumeAsFlow())
        val vm = refactor.viewModel
        flow.collect(ForwardingCollector(NoOpFlowCollector(), 11) { vm.processIntent(it as LanguageEvent) })
    }
}
