package themestyle

import com.altanix.keyboard.emoji.meme.R

/** The style resource a keyboard theme is drawn with: each shipped preset has its own, any other id the app's keyboard style. */
object ThemeStyles {
    @JvmStatic
    fun styleFor(themeId: Int): Int = when (themeId) {
        6 -> R.style.KeyboardTheme_Classic
        7 -> R.style.KeyboardTheme_Ocean
        8 -> R.style.KeyboardTheme_Sparkle
        else -> R.style.KeyboardTheme
    }
}
