package app.theme5

import android.os.CancellationSignal
import clipboard.ClipboardApi
import dao.DiyThemeCallable
import dao.DiyThemeInsertCallable
import app.theme.db.TorraZoEntity
import enums.ThemeStatus
import kotlinx.coroutines.flow.FlowCollector
import tasks.DaoTask
import util.clipboardTypes
import java.util.Calendar

internal suspend fun ThemeRepositoryImpl.createDraftTheme(collector: FlowCollector<TorraZoEntity>) {
    s8.a_2.i(torraZoDao.database, DaoTask(torraZoDao, 10, "Draft"))

    wc.y_2.v(wc.F_2.b, ClipboardApi(context, null))

    val item = clipboardTypes("diy")

    // Fixed id 23 and Draft status; the lookup below must use the same id.
    val entity = TorraZoEntity(
        23L,
        0,
        "Untitled",
        "draft",
        "preview.webp",
        item,
        1,
        5,
        Calendar.getInstance().time,
        Calendar.getInstance().time,
        ThemeStatus.Draft
    )

    val customId = (s8.a_2.i(torraZoDao.database, DiyThemeInsertCallable(torraZoDao, entity, 0)) as Number).toLong()

    val query = i2.s_2.f(2, "SELECT * FROM diy_theme WHERE id = ? AND custom_id = ? LIMIT 1")
    query.m(1, 23L)
    // toInt truncates customId values outside the Int range before binding.
    query.m(2, customId.toInt().toLong())

    // The emit throws via !! if no row matches id 23 and this custom_id.
    val draft = s8.a_2.h(
        torraZoDao.database,
        CancellationSignal(),
        DiyThemeCallable(torraZoDao, query, 1)
    ) as TorraZoEntity?

    collector.emit(draft!!)
}
