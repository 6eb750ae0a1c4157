package search

/** Where the keyboard's search results come from: the GIF catalogue. */
enum class SearchResultMode { GIPHY }
