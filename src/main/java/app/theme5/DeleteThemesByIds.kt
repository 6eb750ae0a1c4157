/*
 * Hands ThemeDeleteCallable a copy of ids, so later changes to the caller's array do not reach it,
 * then emits the call's result as an Int.
 */
package app.theme5

import app.theme.dao.ThemeDao
import dao.ThemeDeleteCallable
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun deleteThemesByIds(
    themeDao: ThemeDao,
    ids: LongArray,
    collector: FlowCollector<Int>
) {
    val deleted = s8.a_2.i(themeDao.database, ThemeDeleteCallable(themeDao, ids.copyOf(), 0))

    collector.emit((deleted as Number).toInt())
}
