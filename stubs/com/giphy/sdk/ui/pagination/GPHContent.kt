// Stand-in for the Giphy SDK's GPHContent (the SDK is not served): what a GiphyGridView shows, the
// trending GIFs or the GIFs found for a search text.
package com.giphy.sdk.ui.pagination

class GPHContent private constructor(val searchQuery: String?) {
    companion object {
        /** Every GIF there is, newest first. */
        val trendingGifs = GPHContent(null)

        fun searchQuery(query: String): GPHContent = GPHContent(query)
    }
}
