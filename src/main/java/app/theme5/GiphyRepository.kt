package app.theme5

import com.giphy.sdk.ui.pagination.GPHContent

/**
 * The GIF panel's tabs: "recent" (shown as an icon) and Giphy's trending GIFs. The panel selects
 * the second tab when the list arrives.
 */
class GiphyRepository {
    fun getTabs(): List<String> = listOf(RECENT, TRENDING)

    companion object {
        const val RECENT = "recent"
        const val TRENDING = "trending"

        /** What the grid shows for a tab: a named category is searched; recent and trending show the trending GIFs. */
        @JvmStatic
        fun contentOf(tab: String): GPHContent =
            if (tab == RECENT || tab == TRENDING) GPHContent.trendingGifs else GPHContent.searchQuery(tab)
    }
}
