package app.files

import android.content.Context
import java.io.File

object FileUtil {

    /** Creates the folder [name] under [path] (the folder [path] itself when name is empty), with its missing parents. */
    @JvmStatic
    fun createDirectory(path: String, name: String) {
        val directory = File(path, name)
        if (!directory.isDirectory) directory.mkdirs()
    }

    /**
     * Copies the asset folder [assetPath], with everything under it, into the folder [destPath]. An
     * asset file is copied to the file [destPath], whose folder is made when missing (a listing may
     * name files below sub-folders directly, as Robolectric's does).
     */
    @JvmStatic
    fun copyAssets(assetPath: String, destPath: String, context: Context) {
        val children = context.assets.list(assetPath).orEmpty()
        if (children.isEmpty()) {
            File(destPath).parentFile?.mkdirs()
            context.assets.open(assetPath).use { input -> File(destPath).outputStream().use { input.copyTo(it) } }
            return
        }
        createDirectory(destPath, "")
        for (child in children) {
            copyAssets("$assetPath/$child", File(destPath, child).path, context)
        }
    }
}
