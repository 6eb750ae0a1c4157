package com.android.inputmethod.latin

/**
 * What the keyboard is composing in the editor. There is no typing engine, so there is no
 * composing text of its own; resetInput ends whatever composing the editor still shows.
 */
class InputLogic(private val ime: LatinIME) {
    val connection = Connection()

    /** The input connection's state: [pending] is text waiting to be committed, null when none. */
    class Connection {
        var pending: CharSequence? = null
    }

    /**
     * Starts the input afresh at the selection [selStart]..[selEnd]; [clearComposing] ends the
     * composing text in the editor too. Text still pending is dropped.
     */
    fun resetInput(selStart: Int, selEnd: Int, clearComposing: Boolean) {
        connection.pending = null
        if (clearComposing) ime.currentInputConnection?.finishComposingText()
    }
}
