/*
 * Copies the given string to the system clipboard as plain text and confirms it with a short toast
 * that is kept on the fragment.
 */
package app.emoji.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment

class ClipboardCopyAction(private val fragment: EmojiFragment) : Function1<String, Unit> {

    override fun invoke(string: String) {
        (fragment.requireContext().getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                "Đã sao chép",
                string
            )
        )
        // Cancelling the fragment's previous toast first stops rapid copies from queuing one
        // message behind another.
        fragment.toast?.cancel()
        fragment.toast = Toast
            .makeText(fragment.requireContext(), R.string.copied, Toast.LENGTH_SHORT)
        fragment.toast?.show()

    }
}
