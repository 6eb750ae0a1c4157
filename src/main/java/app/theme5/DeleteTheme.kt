/*
 * Runs a DaoTask on the item, wrapped in a one-element array, inside a transaction and returns its
 * raw result.
 */
package app.theme5

import androidx.room.CoroutinesRoom
import app.theme.db.ClipboardItemEntity
import tasks.DaoTask

internal suspend fun ThemeRepository.deleteTheme(item: ClipboardItemEntity): Any? {
    return CoroutinesRoom.execute(themeDao.db, true, DaoTask(themeDao, 9, arrayOf(item)))
}
