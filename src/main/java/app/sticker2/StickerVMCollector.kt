package app.sticker2

import androidx.lifecycle.flowWithLifecycle
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun StickerFragment.stickerVMCollector() {
    // Collects only while the view is STARTED; newer items cancel unfinished handling.
    viewModel.items.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest(
        stickerVMBlock(
            this
        )
    )
}
