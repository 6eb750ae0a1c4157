/*
 * Looks up a theme entity by id and takes only the first value the repository flow emits, which
 * may be null. createTheme blocks on it.
 */
package app.theme5

import app.theme2.StickerKeyItem as ThemeId
import kotlinx.coroutines.flow.first
import app.theme.db.ThemeEntity

internal suspend fun ThemeManager.fetchTheme(themeId: ThemeId): ThemeEntity? {
    val themeEntity = (themeRepository as ThemeRepositoryImpl)
        .getThemeEntity(themeId)
        .first()

    return themeEntity
}
