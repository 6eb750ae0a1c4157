package mapper

import android.content.Context
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import java.io.File
import sticker.model.CommonStickerEntity

/** Maps sticker packs to the common entity of the sticker panel. */
object StickerMappers {
    /** A downloaded remote pack lives in filesDir/Sticker/<folder>: its tab icon there, its stickers under stickers/. */
    @JvmStatic
    fun fromRemote(entity: RemoteStickerEntity, context: Context): CommonStickerEntity {
        val folder = File(File(context.filesDir, "Sticker"), entity.folder)
        val stickers = File(folder, "stickers")
        return CommonStickerEntity(
            entity.folder,
            File(folder, entity.tabIcon).path,
            entity.stickers.map { File(stickers, it).path }
        )
    }
}
