package search

/** What the add-language search box holds: nothing yet, or a typed text. */
sealed interface SearchQuery

object EmptyQuery : SearchQuery

data class TextPayload(@JvmField val text: String) : SearchQuery

/** The languages that match a query (all of them for an empty one). */
data class SearchResult(@JvmField val items: List<Any?>)
