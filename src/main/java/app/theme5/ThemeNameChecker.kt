package app.theme5

import dao.DiyThemeCallable
import dao.RemoteThemeCallable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal suspend fun ThemeRepositoryImpl.themeNameChecker(themeName: String?, collector: FlowCollector<Boolean>) {
    // UPPER on both sides makes the name match case-insensitive.
    val remoteQuery = i2.s_2.f(1, "SELECT * FROM `remote_theme` WHERE UPPER(`name`) = UPPER(?)")
    if (themeName == null) {
        remoteQuery.C(1)
    } else {
        remoteQuery.g(1, themeName)
    }
    val remoteFlow = s8.a_2.e(
        themeQueryDao.database,
        arrayOf("remote_theme"),
        RemoteThemeCallable(themeQueryDao, remoteQuery, 3)
    )
    // first() takes one snapshot of the query instead of observing it.
    val hasRemote = (remoteFlow.first() as List<*>).isNotEmpty()

    // The same check runs against diy_theme; a name is free only if absent from both tables.
    val diyQuery = i2.s_2.f(1, "SELECT * FROM `diy_theme` WHERE UPPER(`name`) = UPPER(?)")
    if (themeName == null) {
        diyQuery.C(1)
    } else {
        diyQuery.g(1, themeName)
    }
    val diyFlow = s8.a_2.e(
        torraZoDao.database,
        arrayOf("diy_theme"),
        DiyThemeCallable(torraZoDao, diyQuery, 2)
    )
    val hasDiy = (diyFlow.first() as List<*>).isNotEmpty()

    // 名称未被远程主题和 DIY 主题使用时为 true
    collector.emit(!hasRemote && !hasDiy)
}
