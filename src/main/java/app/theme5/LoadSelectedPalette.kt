/*
 * Emits the selected ColorPalette once. Its name is the stored palette name, or an empty name when
 * the key is absent, and its colors are what Settings.a returns for the same preferences.
 */
package app.theme5

import com.android.inputmethod.latin.settings.Settings
import kotlinx.coroutines.flow.FlowCollector
import model.ColorPalette

internal suspend fun ThemeRepositoryImpl.loadSelectedPalette(
    collector: FlowCollector<ColorPalette>
) {
    val preferences = settingRepository.preferences

    val name = preferences.getString("prefs_selected_color_palette_name", "")

    val colors = Settings.a(preferences)

    val palette = ColorPalette(
        name = name!!,
        colors = colors
    )

    collector.emit(palette)
}
