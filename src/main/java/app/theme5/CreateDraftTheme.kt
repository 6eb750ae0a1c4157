/*
 * Replaces the draft theme. It runs a DaoTask with "Draft" in a write transaction and deletes the
 * custom_theme/draft folder, then inserts a new TorraZoEntity with status Draft. Finally it reads
 * that row back and emits it once. Each step waits for the one before it, so the emitted entity is
 * the newly inserted row.
 */
package app.theme5

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import dao.DiyThemeCallable
import dao.DiyThemeInsertCallable
import app.theme.db.TorraZoEntity
import status.ThemeStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import tasks.DaoTask
import java.io.File
import java.util.Calendar

internal suspend fun ThemeRepositoryImpl.createDraftTheme(collector: FlowCollector<TorraZoEntity>) {
    CoroutinesRoom.execute(torraZoDao.database, true, DaoTask(torraZoDao, 10, "Draft"))

    // The old draft's files go with its row.
    withContext(Dispatchers.IO) { File(File(context.filesDir, "custom_theme"), "draft").deleteRecursively() }

    val item = listOf("diy")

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

    // The value the insert returns is used below as the custom_id key when reading the row back.
    val customId = (CoroutinesRoom.execute(torraZoDao.database, true, DiyThemeInsertCallable(torraZoDao, entity, 0)) as Number).toLong()

    val query = RoomSQLiteQuery.acquire("SELECT * FROM diy_theme WHERE id = ? AND custom_id = ? LIMIT 1", 2)
    query.bindLong(1, 23L)
    query.bindLong(2, customId.toInt().toLong())

    // If no row matches, this read gives null, and the !! below throws before anything is emitted.
    val draft = CoroutinesRoom.execute(
        torraZoDao.database,
        false,
        CancellationSignal(),
        DiyThemeCallable(torraZoDao, query, 1)
    ) as TorraZoEntity?

    collector.emit(draft!!)
}
