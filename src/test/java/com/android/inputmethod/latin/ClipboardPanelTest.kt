/*
 * Drives the clipboard panel end to end through KeyboardHost. A clip set on the system clipboard
 * reaches the history database, and the panel lists it. A tap pastes it, and the toolbar's modes
 * pin and remove entries. A second test inserts an image entry straight into the database and
 * checks that tapping it commits a content URI to the editor. Each step waits with idleUntil,
 * because database writes and list diffs finish off the main thread and post back to it.
 */
package com.android.inputmethod.latin

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import clipboard.ui.ClipboardAdapter
import clipboard.ui.ClipboardHeaderPin
import clipboard.ui.ClipboardItem
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.keyboard.KeyboardSwitcher
import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView
import app.theme.db.ClipboardItemEntity
import java.io.File
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = KeyboardTestApp::class)
class ClipboardPanelTest {

    @Test
    fun aCopiedTextIsPastedPinnedAndRemoved() {
        val host = KeyboardHost()
        val app = RuntimeEnvironment.getApplication() as KeyboardTestApp
        val dao = app.database.clipboardDao()
        // The system primary clip is the only input; the wait below passes once the app has stored
        // it as the latest content.
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "hello world"))
        host.idleUntil { dao.getLatestContent() == "hello world" }

        // After this key code, the clipboard panel must be the switcher's visible keyboard view,
        // as the assertion two lines down checks.
        host.ime.sendKeyCode(false, -19, -1, -1)
        val panel = host.inputView.findViewById<ClipboardKeyboardView>(R.id.clipboard_panel)
        assertSame(panel, KeyboardSwitcher.instance.visibleKeyboardView)
        val adapter = panel.findViewById<RecyclerView>(R.id.clipboard_recycler).adapter as ClipboardAdapter
        // The adapter's list arrives asynchronously, so the test waits for an item row before
        // laying out; the layout gives the recycler the child views that find walks.
        host.idleUntil { adapter.currentList.any { it is ClipboardItem } }
        host.layout()
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.view_keyboard_content).visibility)

        // Pasted: a tap on the clip sends its whole text to the editor.
        (find(panel, "hello world")!!.parent as View).performClick()
        // The paste reaches the editor through its input connection, so the text changes only
        // after the looper runs.
        host.idleUntil { host.editor.text.toString() == "hello world" }

        // Two clips chosen in the toolbar's pin mode and pinned: both move under the pinned header.
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "second"))
        host.idleUntil { adapter.currentList.count { it is ClipboardItem } == 2 }
        val toolbar = host.ime.toolbarController!!.mToolbarClipboard
        // Each toolbar click is followed by a layout, so the panel's mode change is applied before
        // the next tap.
        fun choose(vararg ids: Int) = ids.forEach { toolbar.findViewById<View>(it).performClick(); host.layout() }
        fun tap(text: String) { (find(panel, text)!!.parent as View).performClick(); host.layout() }
        // Reads pinned texts from the adapter's current list rather than from the database, so the
        // result reflects what the panel shows.
        fun pinned() = adapter.currentList.filter { it is ClipboardItem && it.entity.pinned }.map { (it as ClipboardItem).entity.text }
        // Going by the flow below, iv_delete starts choosing clips, two taps give a selectedCount
        // of 2, and tv_clipboard then pins both.
        choose(R.id.iv_delete)
        tap("hello world")
        tap("second")
        assertEquals(2, adapter.selectionListener!!.selectedCount)
        choose(R.id.tv_clipboard)
        host.idleUntil { pinned().size == 2 && adapter.currentList.any { it is ClipboardHeaderPin } }

        // One chosen in the remove mode and removed: the history shows the other.
        choose(R.id.iv_backspace)
        tap("hello world")
        // action_button confirms removal of the one chosen clip; afterwards "second" is the only
        // item, it is still pinned, and it is the database's latest content.
        choose(R.id.action_button)
        host.idleUntil { pinned() == listOf("second") && adapter.currentList.count { it is ClipboardItem } == 1 }
        assertEquals("second", dao.getLatestContent())
    }

    @Test
    fun anImageClipIsSentWithCommitContent() {
        val host = KeyboardHost(arrayOf("image/*"))
        val app = RuntimeEnvironment.getApplication() as KeyboardTestApp
        // Only a few bytes are written; the test checks the sent URI and MIME type, never the
        // decoded image.
        val image = File(app.cacheDir, "clip.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47)) }
        // The entry goes into the history database directly, so no system clip is involved; its
        // text argument is empty and the file path follows it.
        app.database.clipboardDao().insert(ClipboardItemEntity(0, "", image.path, Date(), false, 1))

        host.ime.sendKeyCode(false, -19, -1, -1)
        val panel = host.inputView.findViewById<ClipboardKeyboardView>(R.id.clipboard_panel)
        val list = panel.findViewById<RecyclerView>(R.id.clipboard_recycler)
        host.idleUntil { (list.adapter as ClipboardAdapter).currentList.any { it is ClipboardItem } }
        host.layout()
        list.findViewById<View>(R.id.clipboard_image).let { (it.parent as View).performClick() }

        val sent = host.committedContent.single()
        // The expected URI has the file's name under the cache segment of the files authority,
        // matching a file in the app's cache dir.
        assertEquals("content://com.altanix.keyboard.emoji.meme.keyboard.files/cache/clip.png", sent.clip.getItemAt(0).uri.toString())
        assertEquals("image/png", sent.clip.description.getMimeType(0))
    }
}
