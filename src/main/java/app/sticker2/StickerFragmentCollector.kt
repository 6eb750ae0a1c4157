/*
 * Collects stateFlow only while the view lifecycle is started; collectLatest cancels the handler
 * still running for an older value.
 */
package app.sticker2

import androidx.lifecycle.flowWithLifecycle
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun StickerFragment.stickerFragmentCollector() {
    stateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest(
        stickerStateBlock(
            this
        )
    )
}
