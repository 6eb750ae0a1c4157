package com.android.inputmethod.latin

import android.inputmethodservice.InputMethodService
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.ContentInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The framework's part, as far as Robolectric has none: creates the input method service, its
 * input view, and starts input on an editor, handing the service the editor's own input
 * connection through the service's InputMethod interface, as the system does. The editor takes
 * content of [contentMimeTypes] (as an app's editor declares it); what it receives that way is kept
 * in [committedContent].
 */
class KeyboardHost(contentMimeTypes: Array<String> = emptyArray()) {
    val ime: LatinIME = Robolectric.buildService(LatinIME::class.java).create().get()
    val inputView: View = ime.onCreateInputView()
    val editor = EditText(RuntimeEnvironment.getApplication())
    val committedContent = ArrayList<ContentInfo>()

    init {
        // FileProvider keeps each authority's folders for the process; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        ime.setInputView(inputView)
        val info = EditorInfo().apply {
            inputType = InputType.TYPE_CLASS_TEXT
            packageName = RuntimeEnvironment.getApplication().packageName
        }
        if (contentMimeTypes.isNotEmpty()) {
            editor.setOnReceiveContentListener(contentMimeTypes) { _, payload -> committedContent.add(payload); null }
        }
        val connection = editor.onCreateInputConnection(info)
        (ime.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        ime.onStartInputView(info, false)
        layout()
    }

    /** Measures and lays the input view out at a phone's width, then runs what is posted. */
    fun layout() {
        idle()
        inputView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        inputView.layout(0, 0, 1080, inputView.measuredHeight)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (work done on other threads posts back to it). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(5)
        }
    }
}

/** The first text view under [view] that shows [text]. */
fun find(view: View, text: String): TextView? {
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
    return null
}
