package themestyle

import com.altanix.keyboard.emoji.meme.R

/** The style resource a keyboard theme is drawn with; every theme id shares the app's keyboard style. */
object ThemeStyles {
    @JvmStatic
    fun styleFor(themeId: Int): Int = R.style.KeyboardTheme
}
