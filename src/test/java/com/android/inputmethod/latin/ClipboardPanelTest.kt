package com.android.inputmethod.latin

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import clipboard.ui.ClipboardAction
import clipboard.ui.ClipboardAdapter
import clipboard.ui.ClipboardHeaderPin
import clipboard.ui.ClipboardItem
import clipboard.ui.syncClipboardTimestamps
import clipboard.ui.removeClipboardItem
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.keyboard.KeyboardSwitcher
import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView
import app.theme.db.ClipboardItemEntity
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", "hello world"))
        host.idleUntil { dao.getLatestContent() == "hello world" }

        host.ime.sendKeyCode(false, -19, -1, -1)
        val panel = host.inputView.findViewById<ClipboardKeyboardView>(R.id.clipboard_panel)
        assertSame(panel, KeyboardSwitcher.instance.visibleKeyboardView)
        val adapter = panel.findViewById<RecyclerView>(R.id.clipboard_recycler).adapter as ClipboardAdapter
        host.idleUntil { adapter.currentList.any { it is ClipboardItem } }
        host.layout()
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.view_keyboard_content).visibility)

        // Pasted: a tap on the clip sends its whole text to the editor.
        (find(panel, "hello world")!!.parent as View).performClick()
        host.idleUntil { host.editor.text.toString() == "hello world" }

        // Selected and pinned: it moves under the pinned header.
        KeyboardSwitcher.instance.setClipboardAction(ClipboardAction.EditPin)
        host.layout()
        (find(panel, "hello world")!!.parent as View).performClick()
        assertEquals(1, adapter.selectedItems.size)
        assertEquals(1, adapter.selectionListener!!.selectedCount)
        runBlocking { syncClipboardTimestamps(panel, adapter.selectedItems) }
        host.idleUntil {
            val list = adapter.currentList
            list.lastOrNull().let { it is ClipboardItem && it.entity.pinned } && list[list.size - 2] is ClipboardHeaderPin
        }

        // Removed: the history is empty and the panel says so.
        KeyboardSwitcher.instance.setClipboardAction(ClipboardAction.EditRemove)
        val item = adapter.currentList.last() as ClipboardItem
        runBlocking { removeClipboardItem(panel, arrayListOf(item)) }
        host.idleUntil { panel.findViewById<View>(R.id.view_keyboard_empty).visibility == View.VISIBLE }
        assertTrue(dao.getLatestContent() == null)
    }

    @Test
    fun anImageClipIsSentWithCommitContent() {
        val host = KeyboardHost(arrayOf("image/*"))
        val app = RuntimeEnvironment.getApplication() as KeyboardTestApp
        val image = File(app.cacheDir, "clip.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47)) }
        app.database.clipboardDao().insert(ClipboardItemEntity(0, "", image.path, Date(), false, 1))

        host.ime.sendKeyCode(false, -19, -1, -1)
        val panel = host.inputView.findViewById<ClipboardKeyboardView>(R.id.clipboard_panel)
        val list = panel.findViewById<RecyclerView>(R.id.clipboard_recycler)
        host.idleUntil { (list.adapter as ClipboardAdapter).currentList.any { it is ClipboardItem } }
        host.layout()
        list.findViewById<View>(R.id.clipboard_image).let { (it.parent as View).performClick() }

        val sent = host.committedContent.single()
        assertEquals("content://com.altanix.keyboard.emoji.meme.keyboard.files/cache/clip.png", sent.clip.getItemAt(0).uri.toString())
        assertEquals("image/png", sent.clip.description.getMimeType(0))
    }
}
