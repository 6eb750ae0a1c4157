package app.torrazo

import app.theme.ThemeValues

/** State of the DIY background page: the theme values being edited. */
data class DIYBackgroundViewState(val selectedImageValue: ThemeValues)
