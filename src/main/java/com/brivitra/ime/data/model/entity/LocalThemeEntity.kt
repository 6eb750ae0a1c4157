package com.brivitra.ime.data.model.entity

import moshi.Json
import moshi.JsonClass
import app.theme.db.ThemeEntity
import app.theme2.StickerIdItem
import app.theme2.StickerKeyItem

@JsonClass(generateAdapter = true)
data class LocalThemeEntity(
    @Json(name = "id") override val id: Long,
    @Json(name = "name") override val name: String,
    @Json(name = "touch_effect") val touchEffect: Int,
    @Json(name = "data_folder") val dataFolder: String,
    @Json(name = "type") val type: Int,
    @Json(name = "preview_image") val preview: String,
    @Json(name = "category") override val category: List<String>,
    @Json(name = "ordering") override val ordering: Int
) : ThemeEntity() {

    /**
     * The config keeps only id; every other field of this entity is left out of it.
     */
    override fun toConfig(): StickerKeyItem = StickerIdItem(id)

}
