/*
 * Suspends while collecting the view's queryTextFlow into a SearchStateCollector created with 1.
 */
package app.keyboard.search

import com.altanix.keyboard.emoji.meme.widget.SearchInputView

suspend fun searchQueryObserver(searchInputView: SearchInputView) {
    val flow = searchInputView.queryTextFlow
    flow.collect(SearchStateCollector(searchInputView, 1))
}
