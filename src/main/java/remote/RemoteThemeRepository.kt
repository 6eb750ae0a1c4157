package remote

import android.content.Context
import delivery.AssetPackClient
import delivery.ListenerRegistry
import java.io.File

/**
 * Remote themes: fetches the "themeassets" asset pack, which holds the previews of the remote
 * themes (one folder per theme), and resolves where a theme's preview is read from.
 */
class RemoteThemeRepository(
    private val context: Context,
    @JvmField val downloader: AssetPackClient
) {
    fun registerListener(listener: ListenerRegistry.StateListener) {
        downloader.manager.registerListener(listener)
    }

    fun fetch(packNames: List<String>) {
        downloader.manager.fetch(packNames)
    }

    /**
     * A downloaded theme is read from filesDir/custom_theme/<folder>, where its download unpacks it;
     * any other from the theme pack,
     * <pack assets>/<folder>/<preview>. Null while the pack is not there yet.
     */
    fun previewUrl(folder: String, preview: String, isDownloaded: Boolean): String? {
        if (isDownloaded) {
            return File(File(File(context.filesDir, "custom_theme"), folder), preview).path
        }
        val pack = downloader.manager.b()?.get(THEME_PACK) ?: return null
        return File(File(pack, folder), preview).path
    }

    companion object {
        const val THEME_PACK = "themeassets"
    }
}
