/*
 * Reports whether a theme name is free. It takes one snapshot of the remote_theme rows and one of
 * the diy_theme rows whose name matches case-insensitively through UPPER, checking remote first.
 * first() reads only the current result of each observable query.
 */
package app.theme5

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.theme.dao.ThemeQueryTask
import dao.DiyThemeCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal suspend fun ThemeRepositoryImpl.themeNameChecker(themeName: String?, collector: FlowCollector<Boolean>) {
    val remoteQuery = RoomSQLiteQuery.acquire("SELECT * FROM `remote_theme` WHERE UPPER(`name`) = UPPER(?)", 1)
    // A null name binds SQL NULL. A comparison with NULL is never true, so neither query matches
    // and true is emitted.
    if (themeName == null) {
        remoteQuery.bindNull(1)
    } else {
        remoteQuery.bindString(1, themeName)
    }
    val remoteFlow = CoroutinesRoom.createFlow(
        themeQueryDao.database,
        false,
        arrayOf("remote_theme"),
        ThemeQueryTask(themeQueryDao, remoteQuery, 3)
    )
    val hasRemote = (remoteFlow.first() as List<*>).isNotEmpty()

    val diyQuery = RoomSQLiteQuery.acquire("SELECT * FROM `diy_theme` WHERE UPPER(`name`) = UPPER(?)", 1)
    if (themeName == null) {
        diyQuery.bindNull(1)
    } else {
        diyQuery.bindString(1, themeName)
    }
    val diyFlow = CoroutinesRoom.createFlow(
        torraZoDao.database,
        false,
        arrayOf("diy_theme"),
        DiyThemeCallable(torraZoDao, diyQuery, 2)
    )
    val hasDiy = (diyFlow.first() as List<*>).isNotEmpty()

    // 名称未被远程主题和 DIY 主题使用时为 true
    collector.emit(!hasRemote && !hasDiy)
}
