package app.toolbar

/** The search toolbar's host (ToolbarController); its icons are handled by the controller itself. */
interface SearchEditToolbarHost
