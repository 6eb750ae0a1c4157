package app.emoji.ui

import android.content.ClipboardManager
import android.os.Build
import android.widget.Toast
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment

/**
 * The delete button of the copy/delete dialog: takes the item's text off the system clipboard
 * when the clipboard holds it (another clip stays), with a toast like the copy's.
 */
class ClipboardDeleteAction(private val fragment: EmojiFragment) : Function1<String, Unit> {

    override fun invoke(string: String) {
        val clipboard = fragment.requireContext().getSystemService("clipboard") as ClipboardManager
        val clip = clipboard.primaryClip
        val held = clip != null && clip.itemCount > 0 && clip.getItemAt(0).text?.toString() == string
        if (held) {
            if (Build.VERSION.SDK_INT >= 28) clipboard.clearPrimaryClip() else clipboard.setText("")
        }
        fragment.toast?.cancel()
        fragment.toast = Toast.makeText(
            fragment.requireContext(),
            if (held) R.string.text_art_deleted else R.string.text_art_not_on_clipboard,
            Toast.LENGTH_SHORT
        )
        fragment.toast?.show()
    }
}
