package app.keyboard.search

import com.altanix.keyboard.emoji.meme.widget.SearchInputView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun searchFocusObserver(
    scope: ProducerScope<Boolean>,
    searchInputView: SearchInputView
) {
    // Focus changes are sent into scope until the channel closes, then the listener is cleared.
    val listener = SearchEditTextFocusListener(scope, 0)
    searchInputView.binding.editText.onFocusChangeListener = listener
    scope.awaitClose {
        searchInputView.binding.editText.onFocusChangeListener = null
    }
}
