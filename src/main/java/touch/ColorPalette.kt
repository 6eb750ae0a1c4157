package touch

/** A named set of touch-effect colours. */
data class ColorPalette(val name: String, val colors: List<Int>)
