package state

/** What the add-language screen lists: the languages whose name holds [query], any case (all of them while it is empty). */
data class LanguageState(val query: String)
