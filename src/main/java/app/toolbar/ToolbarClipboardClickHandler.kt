/*
 * Dispatches clipboard toolbar clicks, with caseId choosing the action run when the handler is
 * invoked. Every branch goes through the toolbar view's clipboardHost, cast to ToolbarController,
 * and does nothing when the host is null. Cases 1 to 3 only switch the clipboard mode. Cases 4 and
 * 5 first return to the default mode, then read the selected items from the visible clipboard
 * keyboard's adapter and hand them to a coroutine on that view's lifecycle scope.
 */
package app.toolbar

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import clipboard.ui.ClipboardAction
import clipboard.ui.ClipboardAdapter
import clipboard.ui.syncClipboardTimestamps
import clipboard.ui.removeClipboardItem
import com.android.inputmethod.keyboard.KeyboardSwitcher
import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView
import com.android.inputmethod.keyboard.toolbar.ToolbarClipboardView
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.latin.AudioAndHapticFeedbackManager
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ToolbarClipboardClickHandler(
    private val toolbarView: ToolbarClipboardView,
    private val caseId: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                toolbarView.clipboardHost?.let { host ->
                    val controller = host as ToolbarController
                    // Haptic and audio feedback is given on the search view before the key code is
                    // sent through the controller's input method, which must be non-null here.
                    AudioAndHapticFeedbackManager.getInstance().performHapticAndAudioFeedback(
                        0,
                        controller.mToolbarSearchView
                    )
                    controller.latinIme!!.sendKeyCode(false, -14, -1, -1)
                }
            }

            // Cases 1, 2 and 3 set the Default, EditPin and EditRemove modes respectively.
            1 -> {
                toolbarView.clipboardHost?.let { host ->
                    (host as ToolbarController).changeClipboardState(ClipboardAction.Default)
                }
            }

            2 -> {
                toolbarView.clipboardHost?.let { host ->
                    (host as ToolbarController).changeClipboardState(ClipboardAction.EditPin)
                }
            }

            3 -> {
                toolbarView.clipboardHost?.let { host ->
                    (host as ToolbarController).changeClipboardState(ClipboardAction.EditRemove)
                }
            }

            // The selected items go to syncClipboardTimestamps.
            4 -> {
                toolbarView.clipboardHost?.let { host ->
                    val controller = host as ToolbarController
                    controller.changeClipboardState(ClipboardAction.Default)
                    val keyboardView = KeyboardSwitcher.instance.visibleKeyboardView
                    // check throws IllegalStateException when another keyboard is visible, and by
                    // then the mode has already been reset to Default.
                    check(keyboardView is ClipboardKeyboardView) {
                        "Pin selected item request but visible keyboard is not clipboard keyboard!"
                    }
                    // Inside with, findViewById and lifecycleScope resolve against the clipboard
                    // keyboard view.
                    with(
                        keyboardView
                    ) {
                        val adapter = findViewById<RecyclerView>(R.id.clipboard_recycler).getAdapter() as ClipboardAdapter
                        // The selection is read on the calling thread before launch; the coroutine
                        // is cancelled if the keyboard view's lifecycle is destroyed.
                        val selectedItems = adapter.selectedItems
                        lifecycleScope.launch {
                            syncClipboardTimestamps(keyboardView, selectedItems)
                        }
                    }
                }
            }

            // Same flow as case 4, but the selection is passed to removeClipboardItem instead.
            5 -> {
                toolbarView.clipboardHost?.let { host ->
                    val controller = host as ToolbarController
                    controller.changeClipboardState(ClipboardAction.Default)
                    val keyboardView = KeyboardSwitcher.instance.visibleKeyboardView
                    check(keyboardView is ClipboardKeyboardView) {
                        "Update clipboard remove selected item request but visible keyboard is not clipboard keyboard!"
                    }
                    with(
                        keyboardView
                    ) {
                        val selectedItems =
                            (findViewById<RecyclerView>(R.id.clipboard_recycler).getAdapter() as ClipboardAdapter).selectedItems
                        lifecycleScope.launch {
                            removeClipboardItem(
                                keyboardView,
                                selectedItems
                            )
                        }
                    }
                }
            }

            else -> {
                // Any caseId outside 0 to 5 falls back to resetting the default clipboard mode.
                toolbarView.clipboardHost?.let { host ->
                    (host as ToolbarController).changeClipboardState(ClipboardAction.Default)
                }
            }
        }
    }
}
