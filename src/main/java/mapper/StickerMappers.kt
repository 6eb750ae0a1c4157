package mapper

import android.content.Context
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import java.io.File
import sticker.model.CommonStickerEntity

/** Turns sticker packs into the entity the sticker grids show. */
object StickerMappers {

    /** A downloaded pack: its tab icon and stickers in filesDir/Sticker/<folder> and its stickers folder. */
    @JvmStatic
    fun fromRemote(sticker: RemoteStickerEntity, context: Context): CommonStickerEntity {
        val packDir = File(context.filesDir, "Sticker/${sticker.folder}")
        return CommonStickerEntity(
            sticker.name,
            File(packDir, sticker.tabIcon).path,
            sticker.stickers.map { File(packDir, "stickers/$it").path }
        )
    }
}
