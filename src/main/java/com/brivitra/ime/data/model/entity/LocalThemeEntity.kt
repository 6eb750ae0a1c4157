/*
 * Holds one theme record read from JSON under the fixed keys given by @Json, exposes its private
 * fields through the ThemeEntity overrides, and turns its id into a StickerIdItem for
 * configuration.
 */
package com.brivitra.ime.data.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.theme.db.ThemeEntity
import app.theme2.StickerIdItem
import app.theme2.StickerKeyItem

@JsonClass(generateAdapter = true)
data class LocalThemeEntity(
    @Json(name = "id") private val id: Long,
    @Json(name = "name") private val name: String,
    @Json(name = "touch_effect") val touchEffect: Int,
    @Json(name = "data_folder") val dataFolder: String,
    @Json(name = "type") val type: Int,
    @Json(name = "preview_image") val preview: String,
    @Json(name = "category") private val category: List<String>,
    @Json(name = "ordering") private val ordering: Int
) : ThemeEntity() {
    override fun getId(): Long = id
    override fun getName(): String = name
    override fun getCategory(): List<String> = category
    override fun getOrdering(): Int = ordering


    /**
     * Only the id goes into the config item, and every other field is left out of it.
     */
    override fun toConfig(): StickerKeyItem = StickerIdItem(id)

}
