/*
 * Selects the category tab of the first visible row by counting the CategoryListItem headers up to
 * and including that row.
 */
package app.theme4

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altanix.keyboard.emoji.meme.ui.main.theme.ThemeTabFragment
import ui.theme.ThemeAdapter

/** Keeps the category tab of the first visible row selected while the themes list scrolls. */
class ThemeScrollListener(private val fragment: ThemeTabFragment, private val adapter: ThemeAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first = (recyclerView.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: return
        if (first < 0) return
        // Example: with items [header, theme, theme, header, theme] and first visible 4, two
        // headers are counted, so tab 1 is selected.
        val category = adapter.items.take(first + 1).count { it is CategoryListItem } - 1
        if (category >= 0) fragment.fragmentContainerHelper.handlePageSelected(category)
    }
}
