/*
 * Feeds focus changes of the search input's EditText into the producer scope through
 * SearchEditTextFocusListener, and clears that listener when the channel closes.
 */
package app.keyboard.search

import android.widget.EditText
import com.altanix.keyboard.emoji.meme.widget.SearchInputView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun searchFocusObserver(
    scope: ProducerScope<Boolean>,
    searchInputView: SearchInputView
) {
    val listener = SearchEditTextFocusListener(scope)
    (searchInputView.binding.firstView as EditText).onFocusChangeListener = listener
    scope.awaitClose {
        (searchInputView.binding.firstView as EditText).onFocusChangeListener = null
    }
}
