package app.diy.ui

import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import app.theme.ImageValue
import app.theme.ValueKey

/**
 * One listener class serves both check boxes: kind 0 sets blur, any other kind sets transparent,
 * both on the keyboard background image.
 */
class BackgroundSwitchListener(
    private val stub: KeyBackgroundFragment,
    private val kind: Int,
) : OnCheckedChangeListener {

    override fun onCheckedChanged(checkBox: CompoundButton, checked: Boolean) {
        when (kind) {
            0 -> {
                val viewModel = stub.viewModel
                // Requires a theme state whose KeyboardBackground entry is an ImageValue;
                // otherwise this throws.
                val themeState = stub.viewModel.currentThemeState!!
                val key = ValueKey.KeyboardBackground
                val images = themeState.images
                val image = (images[key] as ImageValue).copy(blur = checked)
                // Builds a new map and theme copy instead of changing the current state.
                val updatedImages = images.toMutableMap()
                updatedImages[key] = image
                viewModel.updateTheme(themeState.copy(images = updatedImages))
            }

            else -> {
                val viewModel = stub.viewModel
                val themeState = stub.viewModel.currentThemeState!!
                val key = ValueKey.KeyboardBackground
                val images = themeState.images
                val image = (images[key] as ImageValue).copy(transparent = checked)
                val updatedImages = images.toMutableMap()
                updatedImages[key] = image
                viewModel.updateTheme(themeState.copy(images = updatedImages))
            }

        }
    }

}
