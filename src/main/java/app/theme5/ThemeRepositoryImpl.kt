/*
 * Keeps the theme data behind the themes screens and serves it mostly as flows. Presets are parsed
 * once from an asset and cached. Remote themes, APK themes and categories come from Room queries
 * that run again whenever their table changes, and the current theme id lives both in preferences
 * and in a state flow. observeThemes merges the three theme sources. getThemes first runs
 * syncThemeVersion, then combines themes, categories and the current id into one view state. Every
 * Storage transfer goes through the suspending download wrapper at the end, and banner and remote
 * theme files arrive that way before they are parsed or unpacked.
 */
package app.theme5

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.theme.dao.DiyThemeDao
import app.theme.dao.ThemeDao
import app.theme.dao.ThemeQueryTask
import app.theme.db.ThemeCategoryEntity
import app.theme.db.ThemeEntity
import app.theme2.ApkThemeId
import app.theme2.LocalThemeId
import app.theme2.RemoteThemeId
import app.theme2.StickerIdItem
import app.theme2.StickerKeyItem
import app.theme4.ThemeViewState
import com.brivitra.ime.data.model.entity.LocalThemeEntity
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.dalriro.ime.data.local.AppDatabase
import com.dalriro.ime.domain.model.entity.ApkThemeEntity
import com.dalriro.ime.domain.model.entity.BannerEntity
import com.dalriro.ime.domain.model.entity.BannerJsonConfigModel
import com.dalriro.ime.domain.model.jsonEntity.ThemeJsonConfigModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.ym.mobile.common.helper.Result
import dao.DiyThemeCallable
import java.io.File
import app.files.UnzipTask
import app.files.FileUtil
import java.io.IOException
import kotlinx.coroutines.CancellationException
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import themeconfig.DownloadState

/** Version of the theme catalogue in the assets; syncThemeVersion imports it while the stored one differs. */
internal const val LIMIT = 1

/**
 * Themes of the keyboard: presets read from the assets, remote and APK themes kept in Room (their
 * catalogue is imported from the assets), remote theme files fetched from Firebase Storage and
 * unpacked under filesDir/custom_theme/<folder>, the banners of the themes tab and the current
 * theme id.
 *
 * Assets read: themes/local_themes.json (a JSON list of LocalThemeEntity, each preset's files under
 * theme/<data_folder>) and
 * themes/theme_config.json (a ThemeJsonConfigModel). Storage objects:
 * emoji-keyboard-resource/themes/<zipFile> and emoji-keyboard-resource/banner_config_emoji.
 */
class ThemeRepositoryImpl(
    @JvmField val context: Context,
    private val database: AppDatabase,
    private val moshi: Moshi,
    @JvmField val settingRepository: SettingRepository
) : repository.ThemeRepository {

    /**
     * Holds the Storage names, the asset paths and the preference keys that the rest of the class
     * builds its paths and lookups from.
     */
    companion object {
        /**
         * Root of every Storage reference here: the banner config sits directly under it and theme
         * zips under its themes child.
         */
        const val RESOURCE_ROOT = "emoji-keyboard-resource"
        const val LOCAL_THEMES_ASSET = "themes/local_themes.json"
        const val THEME_CONFIG_ASSET = "themes/theme_config.json"
        const val BANNER_CONFIG = "banner_config_emoji"

        /** Shown as selected while no theme has been chosen; ThemeManager stores the same preset. */
        const val DEFAULT_PRESET_ID = 8L

        /**
         * These three keys together hold one StickerKeyItem as a kind code, an id and a sub id.
         * setCurrentThemeId writes them as a group, and readCurrentThemeId rebuilds the item from
         * them.
         */
        private const val KEY_THEME_KIND = "current_theme_kind"
        private const val KEY_THEME_ID = "current_theme_id"
        private const val KEY_THEME_SUB_ID = "current_theme_sub_id"
    }

    /**
     * Created once from the database. It supplies the query callables, the clear statements and
     * the insertion adapters used below.
     */
    @JvmField
    val themeDao: ThemeDao = database.themeDao()

    /**
     * Another name for themeDao, not a second DAO.
     */
    val themeQueryDao: ThemeDao
        get() = themeDao

    /** The DIY themes (diy_theme), read and written by the draft functions. */
    @JvmField
    val torraZoDao: DiyThemeDao = database.diyThemeDao()

    /**
     * Builds a new reference on each access; download targets are derived from it with child().
     */
    val resourceRef: StorageReference
        get() = FirebaseStorage.getInstance().getReference(RESOURCE_ROOT)

    /**
     * Seeded from preferences at construction, so the stored choice is known before any flow is
     * collected. It is null until a theme has been saved.
     */
    private val currentThemeId = MutableStateFlow(readCurrentThemeId())

    /**
     * Starts as Loading. getBannerThemes emits this flow, so collectors see Loading, then either
     * the Success set by saveBanners or a Failure.
     */
    private val banners = MutableStateFlow<Result<List<BannerEntity>>>(Result.Loading())

    /**
     * The last list that passed through getPagedThemes, read back synchronously by
     * getCachedThemes. It stays empty until that flow has emitted once. It is volatile so that a
     * write from the collecting coroutine is seen by reads on other threads.
     */
    @Volatile
    private var cachedThemes: List<ThemeEntity> = emptyList()

    /**
     * Parsed on first access and then reused. A caught read error yields an empty list, and that
     * empty list is what stays cached.
     */
    private val localThemes: List<LocalThemeEntity> by lazy {
        // Moshi needs the parameterised List<LocalThemeEntity> type because the element type is
        // erased at runtime.
        val adapter = moshi.adapter<List<LocalThemeEntity>>(
            Types.newParameterizedType(List::class.java, LocalThemeEntity::class.java)
        )
        try {
            // A JSON null parses to null and becomes an empty list.
            val themes = context.assets.open(LOCAL_THEMES_ASSET).bufferedReader().use { adapter.fromJson(it.readText()) } ?: emptyList()
            // Each preset's files (its preview) ship in the assets under theme/<data_folder> and are
            // copied to filesDir/theme/<data_folder>, where the confirm screen reads them.
            for (theme in themes) {
                val folder = File(File(context.filesDir, "theme"), theme.dataFolder)
                // The copy is skipped once the folder exists, so each preset's assets are copied
                // only while its folder is absent.
                if (!folder.exists()) FileUtil.copyAssets("theme/${theme.dataFolder}", folder.path, context)
            }
            themes
        } catch (e: IOException) {
            e.printStackTrace()
            emptyList()
        }
    }

    fun getCurrentThemeId(): StickerKeyItem? = currentThemeId.value

    fun getSelectedThemeId(): StickerKeyItem? = getCurrentThemeId()

    /**
     * Persists the id, then publishes it. For example, RemoteThemeId(12, 0) is stored as kind 2,
     * id 12 and sub id 0, and readCurrentThemeId turns that back into RemoteThemeId(12, 0).
     */
    fun setCurrentThemeId(themeId: StickerKeyItem) {
        // The when has to cover every StickerKeyItem type to compile. Its codes must match the
        // ones readCurrentThemeId decodes.
        val kind = when (themeId) {
            is StickerIdItem -> 0
            is LocalThemeId -> 1
            is RemoteThemeId -> 2
            is ApkThemeId -> 3
        }
        // apply() writes to disk in the background, while the flow value below changes at once.
        settingRepository.prefs.edit()
            .putInt(KEY_THEME_KIND, kind)
            .putLong(KEY_THEME_ID, themeId.id)
            .putInt(KEY_THEME_SUB_ID, themeId.subId)
            .apply()
        // Every flow built on currentThemeId, such as themesByCategory, emits again with the new
        // id.
        currentThemeId.value = themeId
    }

    private fun readCurrentThemeId(): StickerKeyItem? {
        val prefs = settingRepository.prefs
        // Only the presence of KEY_THEME_ID decides whether a theme was ever chosen.
        if (!prefs.contains(KEY_THEME_ID)) return null
        val id = prefs.getLong(KEY_THEME_ID, 0L)
        val subId = prefs.getInt(KEY_THEME_SUB_ID, 0)
        // Kind 0, or any code not listed here, becomes a StickerIdItem, which takes no sub id.
        return when (prefs.getInt(KEY_THEME_KIND, 0)) {
            1 -> LocalThemeId(id, subId)
            2 -> RemoteThemeId(id, subId)
            3 -> ApkThemeId(id, subId)
            else -> StickerIdItem(id)
        }
    }

    /**
     * Binds the ids to the ? placeholders in order and wraps the query in a Room flow that runs
     * again whenever the named table changes. The kind number goes to ThemeQueryTask together with
     * the DAO and the bound query.
     */
    private fun <T> query(table: String, sql: String, kind: Int, vararg ids: Long): Flow<T> {
        // The statement is sized to the number of ids, so each placeholder gets exactly one bound
        // value.
        val query = RoomSQLiteQuery.acquire(sql, ids.size)
        // SQLite parameter indices start at 1, hence index + 1.
        ids.forEachIndexed { index, id -> query.bindLong(index + 1, id) }
        // false means the callable does not run inside a transaction. The table array is what Room
        // watches to decide when to query again.
        return CoroutinesRoom.createFlow(database, false, arrayOf(table), ThemeQueryTask(themeDao, query, kind) as Callable<T>)
    }

    /**
     * RemoteThemeListCoroutine runs on each list before the list goes downstream.
     */
    private fun remoteThemes(): Flow<List<RemoteThemeEntity>> =
        query<List<RemoteThemeEntity>>("remote_theme", "SELECT * FROM remote_theme ORDER BY ordering", 3)
            .onEach(RemoteThemeListCoroutine(this, null) as suspend (List<RemoteThemeEntity>) -> Unit)

    /**
     * ThemeInstallChecker runs on each APK theme list before the list goes downstream.
     */
    private fun apkThemes(): Flow<List<ApkThemeEntity>> =
        query<List<ApkThemeEntity>>("apk_theme", "SELECT * FROM apk_theme ORDER BY ordering", 4)
            .onEach(ThemeInstallChecker(this, null) as suspend (List<ApkThemeEntity>) -> Unit)

    /**
     * Categories have no per-list hook; rows come straight from the table, ordered by id.
     */
    private fun categories(): Flow<List<ThemeCategoryEntity>> =
        query("categories", "SELECT * FROM categories ORDER BY id", 2)

    /**
     * downloadRemoteTheme and deleteTheme both resolve a theme's folder through this, so unpacking
     * and deleting use the same path.
     */
    private fun themeFolder(folder: String) = File(File(context.filesDir, "custom_theme"), folder)

    /** Presets, remote and APK themes in one list, sorted by ordering. */
    @Suppress("UNCHECKED_CAST")
    fun observeThemes(): Flow<List<ThemeEntity>> =
        combine(
            flow { emit(localThemes) },
            remoteThemes(),
            apkThemes(),
            ThemeMappingCoroutine(4, null, 0) as suspend (List<ThemeEntity>, List<ThemeEntity>, List<ThemeEntity>) -> List<ThemeEntity>
        )

    /**
     * Each id type reads its own source. Sticker ids search the preset list and emit null when no
     * preset has that id. Remote and APK ids run a single-row query on their own table, and DIY
     * ids must match both id and custom_id in diy_theme.
     */
    fun getThemeEntity(themeId: StickerKeyItem): Flow<ThemeEntity?> = when (themeId) {
        is StickerIdItem -> flow { emit(localThemes.firstOrNull { it.id == themeId.id }) }
        is RemoteThemeId -> query<RemoteThemeEntity?>(
            "remote_theme", "SELECT * FROM remote_theme WHERE id = ? LIMIT 1", 1, themeId.id
        ).onEach(RemoteThemeCheckCoroutine(this, null) as suspend (RemoteThemeEntity?) -> Unit)
        is ApkThemeId -> query<ApkThemeEntity?>(
            "apk_theme", "SELECT * FROM apk_theme WHERE id = ? LIMIT 1", 5, themeId.id
        ).onEach(ApkInstallCheckCoroutine(this, null) as suspend (ApkThemeEntity?) -> Unit)
        is LocalThemeId -> {
            // Built here rather than through query() because diy_theme uses its own DAO and
            // callable and also binds the sub id.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM diy_theme WHERE id = ? AND custom_id = ? LIMIT 1", 2)
            query.bindLong(1, themeId.id)
            // The sub id is an Int and is widened to Long for binding.
            query.bindLong(2, themeId.subId.toLong())
            CoroutinesRoom.createFlow(database, false, arrayOf("diy_theme"), DiyThemeCallable(torraZoDao, query, 1) as Callable<ThemeEntity?>)
        }
    }

    /**
     * Alias of getThemeEntity.
     */
    fun getThemeFlow(themeId: StickerKeyItem): Flow<ThemeEntity?> = getThemeEntity(themeId)

    /**
     * Downloads the banner config only while no Success is held, so after one good load, later
     * collectors go straight to the cached list.
     */
    override fun getBannerThemes(): Flow<Result<List<BannerEntity>>> = flow {
        if (banners.value !is Result.Success) {
            val download = download(resourceRef.child(BANNER_CONFIG), File(context.filesDir, BANNER_CONFIG))
            // A failed download still leads to parsing when an older copy is on disk. Only a
            // failure with no file at all becomes the banner Failure.
            if (download is Result.Failure && !File(context.filesDir, BANNER_CONFIG).exists()) {
                banners.value = Result.Failure(download.message)
            } else {
                saveBanners()
            }
        }
        // emitAll keeps collecting the state flow, which never completes, so later banner changes
        // keep reaching the collector.
        emitAll(banners)
    }

    /**
     * Themes grouped by category, with the current theme marked; the catalogue in the assets is
     * imported first while its version is not stored yet, and a failed import is the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getThemes(): Flow<Result<ThemeViewState>> = flow {
        // syncThemeVersion reports through a callback. Only a Failure it reports is kept here; any
        // other result lets the themes flow go on.
        var failure: Result.Failure<ThemeViewState>? = null
        syncThemeVersion { if (it is Result.Failure) failure = Result.Failure(it.message) }
        // A failure is emitted once and the flow then ends. Otherwise the combined flow is
        // followed for as long as it is collected.
        failure?.let { emit(it) } ?: emitAll(themesByCategory())
    }

    /**
     * Emits again when the themes, the categories or the current id change. A null current id
     * counts as preset DEFAULT_PRESET_ID, so with no saved choice StickerIdItem(8) is marked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun themesByCategory(): Flow<Result<ThemeViewState>> =
        combine(
            observeThemes(),
            categories(),
            currentThemeId.map { it ?: StickerIdItem(DEFAULT_PRESET_ID) },
            ThemeMappingCoroutine(4, null, 2) as suspend (List<ThemeEntity>, List<ThemeCategoryEntity>, StickerKeyItem) -> Result<ThemeViewState>
        )

    /**
     * Each list is stored for getCachedThemes before it goes downstream, so the cache fills only
     * while this flow is collected.
     */
    override fun getPagedThemes(): Flow<List<ThemeEntity>> = observeThemes().onEach { cachedThemes = it }

    override fun getCachedThemes(): List<ThemeEntity> = cachedThemes

    /** Reads the downloaded banner config into the banner list, ordered by ordering. */
    suspend fun saveBanners(): Result<Boolean> = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher because it reads the file that download() wrote for
        // BANNER_CONFIG.
        val file = File(context.filesDir, BANNER_CONFIG)
        if (!file.exists()) {
            return@withContext Result.Failure("No banner config at $file")
        }
        // Read and parse errors become a Failure carrying the exception text, and a JSON null
        // fails too. In each of these cases the banner flow keeps its previous value.
        val config = try {
            moshi.adapter(BannerJsonConfigModel::class.java).fromJson(file.readText())
        } catch (e: IOException) {
            return@withContext Result.Failure(e.toString())
        } catch (e: JsonDataException) {
            return@withContext Result.Failure(e.toString())
        } ?: return@withContext Result.Failure("Failure to read banner config")
        // Only a successful parse replaces the list, sorted ascending, so orderings 3, 1, 2 become
        // 1, 2, 3.
        banners.value = Result.Success(config.banner.sortedBy { it.ordering })
        Result.Success(true)
    }

    /** Replaces the theme catalogue (remote and APK themes, categories) with the one in the assets. */
    suspend fun importLocalThemes(): Result<Boolean> = withContext(Dispatchers.IO) {
        // The asset is read before the transaction opens, so a read error leaves the existing
        // tables untouched.
        val config = try {
            context.assets.open(THEME_CONFIG_ASSET).bufferedReader().use {
                moshi.adapter(ThemeJsonConfigModel::class.java).fromJson(it.readText())
            }
        } catch (e: IOException) {
            return@withContext Result.Failure(e.toString())
        } ?: return@withContext Result.Failure("Failure to read theme config")
        // All the clears and inserts commit together or not at all, so a failure part way through
        // leaves the old catalogue in place.
        database.runInTransaction {
            // The three delete statements run in this order. Each comes from the DAO's shared
            // statement and must be released, hence the finally.
            for (statement in listOf(themeDao.clearRemoteThemesStatement, themeDao.clearApkThemesStatement, themeDao.deleteAllThemesStatement)) {
                val sql = statement.acquire()
                try {
                    sql.executeUpdateDelete()
                } finally {
                    statement.release(sql)
                }
            }
            // The parsed lists are inserted into tables just emptied above.
            themeDao.remoteThemeInsertionAdapter.insert(config.theme.remoteTheme)
            themeDao.apkThemeInsertionAdapter.insert(config.theme.apkTheme)
            // Each category name becomes one row, inserted through raw SQL with a bound parameter.
            // An empty list leaves the table empty.
            val db = database.openHelper.writableDatabase
            for (name in config.category) {
                db.execSQL("INSERT INTO categories (name) VALUES (?)", arrayOf<Any>(name))
            }
        }
        // Success is returned only after the transaction has finished; an exception inside it
        // leaves this function instead.
        Result.Success(true)
    }

    /** Fetches the theme's zip from storage and unpacks it under filesDir/custom_theme/<folder>. */
    suspend fun downloadRemoteTheme(theme: RemoteThemeEntity?): Result<RemoteThemeEntity> {
        // A null theme fails before any state changes.
        theme ?: return Result.Failure("No theme to download")
        // The state is set on the entity object itself, so any holder of this instance sees
        // DOWNLOADING at once. A failed download and a failed unpack both set it back to IDLE.
        theme.downloadState = DownloadState.DOWNLOADING
        // The zip goes to the cache dir. Once the download succeeds, the finally below deletes it
        // whatever the unpack outcome.
        val zip = File(context.cacheDir, theme.zipFile)
        val download = download(resourceRef.child("themes").child(theme.zipFile), zip)
        if (download is Result.Failure) {
            theme.downloadState = DownloadState.IDLE
            return Result.Failure(download.message)
        }
        return withContext(Dispatchers.IO) {
            val folder = themeFolder(theme.folder)
            try {
                // UnzipTask runs synchronously on the IO dispatcher.
                UnzipTask(zip.path, folder.path).run()
                theme.downloadState = DownloadState.DOWNLOADED
                Result.Success(theme)
            } catch (e: Exception) {
                // A bad archive (unreadable, or an entry outside the folder) fails the download;
                // cancellation goes on up.
                if (e is CancellationException) throw e
                // A failed unpack removes the folder, so no partly unpacked theme stays behind.
                folder.deleteRecursively()
                theme.downloadState = DownloadState.IDLE
                Result.Failure(e.toString())
            } finally {
                zip.delete()
            }
        }
    }

    /** Removes a downloaded remote theme's files; the theme stays in the catalogue. */
    suspend fun deleteTheme(theme: ThemeEntity?): Result<Boolean> = withContext(Dispatchers.IO) {
        // Only remote themes have a folder under custom_theme. Any other kind, or null, fails
        // without touching files.
        if (theme !is RemoteThemeEntity) {
            return@withContext Result.Failure("Only downloaded remote themes can be deleted")
        }
        // deleteRecursively returns false if any file could not be removed; the state is reset to
        // IDLE either way.
        val deleted = themeFolder(theme.folder).deleteRecursively()
        theme.downloadState = DownloadState.IDLE
        if (deleted) Result.Success(true) else Result.Failure("Can not delete theme folder=${theme.folder}")
    }

    /**
     * Turns Firebase's callback task into a suspend call. It resumes with Success(destination) or
     * with a Failure carrying the exception text, and does not throw for a failed task.
     */
    private suspend fun download(reference: StorageReference, destination: File): Result<File> =
        suspendCancellableCoroutine { continuation ->
            val listener = OnCompleteListener<FileDownloadTask.TaskSnapshot> { task ->
                if (task.isSuccessful) {
                    continuation.resume(Result.Success(destination))
                } else {
                    continuation.resume(Result.Failure(task.exception.toString()))
                }
            }
            // getFile starts the transfer at once and writes into destination.
            val task = reference.getFile(destination)
            task.addOnCompleteListener(listener)
            // On cancellation the listener is detached, so a completion that arrives later does
            // not try to resume the cancelled continuation.
            continuation.invokeOnCancellation { task.removeOnCompleteListener(listener) }
        }
}
