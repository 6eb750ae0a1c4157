package subtheme

/** A sub theme (dark, light...) of an installed APK theme, as its provider or its resources describe it. */
class SubTheme(
    @JvmField val id: Long,
    @JvmField val subThemeId: String,
    @JvmField val uniqueId: Int,
    @JvmField val name: String,
    @JvmField val previewResId: Int,
    @JvmField val config: String,
    @JvmField val xmlId: String,
    @JvmField val isAutoDarkLight: Boolean,
    @JvmField val isExternal: Boolean
)
