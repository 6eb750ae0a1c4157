package app.palette

/** A named set of key colours (the palette choice of the theme screens). */
data class ColorPalette(@JvmField val name: String, @JvmField val colors: List<Int>)
