package app.storage

import android.content.Context
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import extra.ExtraDataDefaults
import java.io.File

/** The root of the app's remote files (the storage bucket). */
fun storageRoot(): StorageReference = FirebaseStorage.getInstance().reference

/**
 * The sticker packs that the downloaded config lists, in its order; a pack whose stickers were
 * downloaded into [storage]/<folder>/stickers is marked LOCAL. No config yet gives an empty list.
 */
fun readStickerList(context: Context, storage: File): List<RemoteStickerEntity> {
    val config = File(storage, "config")
    if (!config.isFile) return emptyList()
    val adapter = Moshi.Builder().build().adapter<List<RemoteStickerEntity>>(
        Types.newParameterizedType(List::class.java, RemoteStickerEntity::class.java)
    )
    val list = adapter.fromJson(config.readText()).orEmpty()
    for (sticker in list) {
        if (File(storage, "${sticker.folder}/stickers").isDirectory) sticker.extra = ExtraDataDefaults.LOCAL
    }
    return list
}
