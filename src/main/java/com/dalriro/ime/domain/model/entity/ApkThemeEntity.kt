/*
 * Describes one theme entry parsed from JSON by Moshi. It passes name, preview, folder and
 * category up to ThemeItem, and it exposes each private field through ThemeItem's getters. When
 * folder or type is absent, folder defaults to empty and type to 3.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.theme2.ApkThemeId
import app.theme2.StickerKeyItem

import app.theme.db.ThemeItem

@JsonClass(generateAdapter = true)
data class ApkThemeEntity(
    @Json(name = "id") private val id: Long,
    @Json(name = "custom_id") private val customId: Int,
    @Json(name = "name") private val name: String,
    @Json(name = "package_id") val packageId: String,
    private val folder: String = "",
    @Json(name = "preview_image_url") val preview: String,
    @Json(name = "category") private val category: List<String>,
    @Json(name = "ordering") private val ordering: Int,
    @Json(name = "type") val type: Int = 3  // 3 is the RemoteWithButtonDrawable type
) :
    ThemeItem(name, preview, folder, category) {
    override fun getId(): Long = id
    override fun getCustomId(): Int = customId
    override fun getName(): String = name
    override fun getFolder(): String = folder
    override fun getCategory(): List<String> = category
    override fun getOrdering(): Int = ordering

    /**
     * This is not a constructor parameter, so the JSON adapter neither reads nor writes it, and it
     * is false on every newly parsed entity.
     */
    @Transient
    @JvmField
    var installed: Boolean = false

    @JvmField
    val packageName: String = packageId

    override fun toConfig(): StickerKeyItem {
        return ApkThemeId(id, customId)
    }
}
