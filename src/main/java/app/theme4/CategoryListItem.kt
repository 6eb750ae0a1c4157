package app.theme4

import app.theme.db.ThemeCategoryEntity

/** A category header of the themes list. */
data class CategoryListItem(@JvmField val category: ThemeCategoryEntity)
