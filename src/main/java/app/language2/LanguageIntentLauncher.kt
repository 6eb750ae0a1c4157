/*
 * Switches to Dispatchers.Main.immediate and runs an IntentProcessingCollector there, suspending
 * until the collection ends.
 */
package app.language2

import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageFragmentRefactor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext

/** Runs the intent collection on the immediate main dispatcher. */
class LanguageIntentLauncher(
    private val channel: ReceiveChannel<*>,
    private val refactor: LanguageFragmentRefactor
) {
    suspend operator fun invoke() {
        // Main.immediate runs the block at once, without a re-dispatch, when the caller is already
        // on the main thread.
        withContext(Dispatchers.Main.immediate) {
            IntentProcessingCollector(channel, refactor).invoke()
        }
    }
}
