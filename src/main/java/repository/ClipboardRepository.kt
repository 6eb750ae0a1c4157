package repository

import app.theme.dao.ClipboardDao
import app.theme.db.ClipboardItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.util.Date

/** The clipboard history (Room table `clipboard`) that the keyboard's clipboard panel shows. */
class ClipboardRepository(val clipboardDao: ClipboardDao) {

    /** Adds a copied text as the newest clip, unless it is the newest clip already. */
    suspend fun addText(text: String) = withContext(Dispatchers.IO) {
        if (text.isNotEmpty() && clipboardDao.getLatestContent() != text) {
            clipboardDao.insert(ClipboardItemEntity(0, text, "", Date(), false, 0))
        }
    }

    /** The whole text of a clip (the panel's rows hold only its start). */
    suspend fun getContent(id: Long): String? = withContext(Dispatchers.IO) { clipboardDao.getContent(id) }

    /** Pins the given clips, or unpins them when they are pinned. */
    fun updateClips(ids: List<Long>): Flow<Unit> = flow { emit(clipboardDao.togglePinned(ids)) }

    fun removeClips(ids: List<Long>): Flow<Unit> = flow { emit(clipboardDao.delete(ids)) }
}
