package com.altanix.keyboard.emoji.meme.ui.diy

import android.graphics.Bitmap
import app.theme5.ThemeManager
import app.theme5.ThemeRepositoryImpl

/**
 * Saves the edited DIY theme and applies it the way the theme confirm screen applies any theme: the
 * id is stored as the current theme, then ThemeManager builds the keyboard theme from diy_theme.
 */
suspend fun TorraZoVM.saveAndApply(repository: ThemeRepositoryImpl, themeManager: ThemeManager, name: String, preview: Bitmap?) {
    val themeId = saveTheme(name, preview)
    repository.setCurrentThemeId(themeId)
    themeManager.applyTheme(themeId)
}
