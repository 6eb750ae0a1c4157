package app.keyboard.search

import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun editTextWatcherCollector(scope: ProducerScope<QuerySearchEvent>, editText: EditText) {
    // Text changes and editor actions both feed the same scope.
    val listener = SearchTextWatcher(scope, 0)
    editText.addTextChangedListener(listener)
    editText.setOnEditorActionListener(SearchSubmitListener(scope, editText))
    scope.awaitClose {
        // Both the text watcher and the editor action listener are removed on close.
        editText.removeTextChangedListener(listener)
        editText.setOnEditorActionListener(null)
    }
}
