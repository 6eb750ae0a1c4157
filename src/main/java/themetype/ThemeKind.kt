package themetype

/** Kind of a preset theme (LocalThemeEntity.type): a picture theme, or one previewed by its touch effect. */
enum class ThemeKind(val code: Int) {
    DEFAULT(0),
    DIY(1)
}
