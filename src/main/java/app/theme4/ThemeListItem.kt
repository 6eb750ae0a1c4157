package app.theme4

import app.theme.db.ThemeEntity

/** A theme cell of the themes list. */
data class ThemeListItem(@JvmField val theme: ThemeEntity)
