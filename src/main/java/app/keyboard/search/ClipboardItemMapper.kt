/*
 * Decides whether clipboard search is active and turns a clipboard query result into the flat list
 * of headers and items the clipboard view shows. Search is active for a non-empty query or after
 * submit.
 */
package app.keyboard.search

import app.theme.db.ClipboardItemEntity
import clipboard.ui.ClipboardHeaderPin
import clipboard.ui.ClipboardItem
import clipboard.ui.ClipboardRecentHeader
import com.ym.mobile.common.helper.Result

internal fun isSearchActive(
    event: SearchEvent,
    isSubmitted: Boolean,
): Boolean {
    val active =
        when (event) {
            is QuerySearchEvent -> event.query.isNotEmpty() || isSubmitted
            // ClearQueryEvent, the only other event.
            else -> isSubmitted
        }
    return active
}

internal fun mapClipboardItems(
    it: Result<List<ClipboardItemEntity>>,
    hasSearch: Boolean,
): Result<List<Any>> {
   return when (it) {
        is Result.Loading -> Result.Loading<List<Any>>()

        else -> {
            // Any result other than Loading is treated as Success, so another Result type would
            // fail this cast.
            it as Result.Success<List<ClipboardItemEntity>>
            val list = mutableListOf<Any>()
            if (it.data.isNotEmpty()) {
                list.add(ClipboardRecentHeader(hasSearch))
                val flattenItems =
                    if (hasSearch) {
                        it.data.filterNot { it.pinned }
                    } else {
                        // Without a search, only the first 3 unpinned entries appear. With 5
                        // unpinned and 2 pinned entries, the list is header, 3 items, pin header,
                        // 2 items. Empty data gives an empty list with no headers.
                        it.data.filterNot { it.pinned }.take(3)
                    }
                list.addAll(flattenItems.map(::ClipboardItem))
                list.add(ClipboardHeaderPin())
                list.addAll(
                    it.data
                        .filter { it.pinned }
                        .map(::ClipboardItem),
                )
            }
            Result.Success(list)
        }
    }
}
