package app.sticker

import android.content.Context
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import java.io.File

/** Removes a downloaded sticker pack from the app's files. */
object StickerRemover {

    /** Deletes filesDir/Sticker/<folder>; false when the folder lies outside it or stays. */
    @JvmStatic
    fun delete(context: Context, sticker: RemoteStickerEntity): Boolean {
        val root = File(context.filesDir, "Sticker")
        val packDir = File(root, sticker.folder)
        if (!packDir.canonicalPath.startsWith(root.canonicalPath + File.separator)) return false
        return packDir.deleteRecursively()
    }
}
