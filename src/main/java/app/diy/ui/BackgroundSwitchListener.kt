/*
 * Turns a background check box change into a theme update. It reads the view model's current theme
 * and copies the keyboard background ImageValue with one flag set to the new checked state. It
 * puts that image into a copy of the value map and passes updateTheme a theme copy in which only
 * that map is replaced. kind picks the flag: 0 sets one, any other value sets the other.
 */
package app.diy.ui

import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import app.theme.ImageValue
import app.theme.ThemeValues
import app.theme.ValueKey

class BackgroundSwitchListener(
    private val stub: KeyBackgroundFragment,
    private val kind: Int,
) : OnCheckedChangeListener {

    /**
     * Both branches need a non-null currentThemeState and a KeyboardBackground entry that is an
     * ImageValue; otherwise !! or the cast throws.
     */
    override fun onCheckedChanged(checkBox: CompoundButton, checked: Boolean) {
        when (kind) {
            0 -> {
                val viewModel = stub.viewModel
                val themeState = stub.viewModel.currentThemeState!!
                val key = ValueKey.KeyboardBackground
                val images = themeState.valueMap
                val image = ImageValue.`copy$default`(images[key] as ImageValue, null, checked, false, 5)
                val updatedImages = images.toMutableMap()
                updatedImages[key] = image
                viewModel.updateTheme(ThemeValues.`copy$default`(themeState, LinkedHashMap(updatedImages), null, false, null, null, 30))
            }

            else -> {
                val viewModel = stub.viewModel
                val themeState = stub.viewModel.currentThemeState!!
                val key = ValueKey.KeyboardBackground
                val images = themeState.valueMap
                val image = ImageValue.`copy$default`(images[key] as ImageValue, null, false, checked, 3)
                val updatedImages = images.toMutableMap()
                updatedImages[key] = image
                viewModel.updateTheme(ThemeValues.`copy$default`(themeState, LinkedHashMap(updatedImages), null, false, null, null, 30))
            }

        }
    }

}
