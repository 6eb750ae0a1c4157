package model

/** A named set of key colours that a theme can use. */
data class ColorPalette(
    @JvmField val name: String,
    @JvmField val colors: List<Int>
)
