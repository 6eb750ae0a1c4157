package app.toolbar

/** The keyboard toolbar's host (ToolbarController): which toolbars show, which icons are disabled. */
interface ToolbarHost {
    /** flags: 1 the main toolbar, 2 search, 4 clipboard, 8 the edit search. */
    fun toggleToolbar(flags: Int)

    fun setDisabledItems(vararg ids: Int)

    /** Keeps the icons' current order in the toolbar_icons preference (after a drag's drop). */
    fun saveToolbarIcons()
}
