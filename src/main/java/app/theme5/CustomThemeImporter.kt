/*
 * Copies a local picture into a theme's folder as its keyboard background and emits a file Uri for
 * the copy. The target is custom_theme/<folder>/res/drawable/theme_keyboard_background.jpg under
 * the app's files directory, with folder "draft" for draft themes.
 */
package app.theme5

import android.net.Uri
import app.theme.db.TorraZoEntity
import status.ThemeStatus
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.FileNotFoundException

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun FlowCollector<Uri>.importCustomTheme(
    owner: ThemeRepositoryImpl,
    customTheme: TorraZoEntity,
    diyPicUri: Uri
) {
    val torraZoFolder = File(owner.context.filesDir, "custom_theme")
    if (!torraZoFolder.exists()) {
        if (!torraZoFolder.mkdir()) {
            throw FileNotFoundException("Can not create diy_theme folder!")
        }
    }
    val folder = when (customTheme.status) {
        ThemeStatus.Draft -> "draft"
        else -> customTheme.folder
    }
    val dir = File(torraZoFolder, folder)
            .let { File(it, "res") }
            .let { File(it, "drawable") }
            .let { File(it, "theme_keyboard_background.jpg") }
    // Only the Uri's path is used, and a Uri with no path throws here.
    val picFromGallery = File(diyPicUri.path!!)
    if (!dir.exists()) {
        dir.parentFile!!.mkdirs()
        dir.createNewFile()
    }
    // With overwrite set, any earlier background image is replaced.
    picFromGallery.copyRecursively(dir, overwrite = true)
    val uri = Uri.fromFile(dir)
    emit(uri)
}
