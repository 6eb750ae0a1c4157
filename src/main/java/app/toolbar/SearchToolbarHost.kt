package app.toolbar

/** The in-keyboard search field's host: its arrow leaves the search toolbar. */
interface SearchToolbarHost {
    fun exitToolbar()
}
