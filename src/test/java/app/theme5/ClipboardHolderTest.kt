package app.theme5

import android.os.Looper
import androidx.room.Room
import app.theme.db.ClipboardItemEntity
import com.dalriro.ime.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The clipboard holder's deleteTheme removes just the given clip from the clipboard table. */
@RunWith(RobolectricTestRunner::class)
class ClipboardHolderTest {
    @Test
    fun deleteThemeRemovesOnlyThatClip() {
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val holder = ThemeRepository(app, db, null, null)
        val dao = holder.themeDao
        val first = dao.insert(ClipboardItemEntity(0, "one", "", Date(1), false, 0))
        val second = dao.insert(ClipboardItemEntity(0, "two", "", Date(2), false, 0))
        val result = GlobalScope.async(Dispatchers.IO) { holder.deleteTheme(ClipboardItemEntity(first, "one", "", Date(1), false, 0)) }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        result.getCompleted()
        assertNull(dao.getContent(first))
        assertEquals("two", dao.getContent(second))
    }
}
