package theme

import android.content.Context
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import java.io.File
import themeconfig.DownloadState

/** Where a remote theme stands on this device, from its unpacked folder under filesDir/custom_theme. */
object ThemeStatus {
    @JvmStatic
    fun resolveDownloadState(context: Context, theme: RemoteThemeEntity): DownloadState =
        when {
            theme.downloadState == DownloadState.DOWNLOADING -> DownloadState.DOWNLOADING
            File(File(context.filesDir, "custom_theme"), theme.folder).isDirectory -> DownloadState.DOWNLOADED
            else -> DownloadState.IDLE
        }
}
