package app.theme5

import app.theme.db.ClipboardItemEntity
import tasks.DaoTask

internal suspend fun ThemeRepository.deleteTheme(item: ClipboardItemEntity): Any? {
    // Wraps the single item in an array; the result is returned uncast.
    return s8.a_2.i(themeDao.database, DaoTask(themeDao, 9, arrayOf(item)))
}
