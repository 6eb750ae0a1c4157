/*
 * Holds one local theme record with JSON key names that differ from its property names;
 * LocalThemeEntityJsonAdapter reads and writes it.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import q5.ThemeEntity
import u5.LocalThemeKey
import u5.ThemeKey

@JsonClass(generateAdapter = true)
data class LocalThemeEntity(
    @param:Json(name = "id") override val id: Long,
    @param:Json(name = "name") override val name: String,
    @param:Json(name = "touch_effect") val touchEffect: Int,
    @param:Json(name = "data_folder") val dataFolder: String,
    @param:Json(name = "type") val type: Int,
    @param:Json(name = "preview_image") val preview: String,
    @param:Json(name = "category") override val category: List<String>,
    @param:Json(name = "ordering") override val ordering: Int,
) : ThemeEntity(category) {
    /**
     * Only id feeds the key, so two entries sharing an id map to the same key whatever their other
     * fields hold.
     */
    override fun key(): ThemeKey = LocalThemeKey(id)
}
