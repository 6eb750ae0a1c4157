/*
 * Wraps the EditText's text watcher and submit listener in a callbackFlow and collects the query
 * events with a SearchStateCollector created with 0; the listeners are removed when collection
 * stops.
 */
package app.keyboard.search

import android.widget.EditText
import com.altanix.keyboard.emoji.meme.widget.SearchInputView
import kotlinx.coroutines.flow.callbackFlow

suspend fun searchTextCollector(
    searchInputView: SearchInputView
) {
    val editText = searchInputView.binding.firstView as EditText
    val flow =
        callbackFlow {
            editTextWatcherCollector(this, editText)
        }
    val collector = SearchStateCollector(searchInputView, 0)
    flow.collect(collector)
}
