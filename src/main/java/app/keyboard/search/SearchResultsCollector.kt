/*
 * Combines the query text and search state flows through isSearchActive, and collects each
 * resulting flag with a SearchStateCollector created with 2.
 */
package app.keyboard.search

import com.altanix.keyboard.emoji.meme.widget.SearchInputView
import kotlinx.coroutines.flow.combine

suspend fun searchResultsCollector(searchInputView: SearchInputView) {
    combine(
        searchInputView.queryTextFlow,
        searchInputView.searchStateFlow,
        ::isSearchActive,
    ).collect(SearchStateCollector(searchInputView, 2))
}
