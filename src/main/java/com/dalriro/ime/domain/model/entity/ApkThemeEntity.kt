package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.Json as j_2
import com.squareup.moshi.JsonClass as m_2

import app.theme2.ApkThemeId
import app.theme2.StickerKeyItem

import app.theme.db.ThemeItem

/**
 * The adapter for this class is ApkThemeEntityJsonAdapter, and its bit masks depend on the order
 * of these constructor parameters.
 */
@m_2(generateAdapter = true)
data class ApkThemeEntity(
    @j_2(name = "id") private val id: Long,
    @j_2(name = "custom_id") private val customId: Int,
    @j_2(name = "name") private val name: String,
    @j_2(name = "package_id") val packageId: String,
    private val folder: String = "",
    @j_2(name = "preview_image_url") val preview: String,
    @j_2(name = "category") private val category: List<String>,
    @j_2(name = "ordering") private val ordering: Int,
    @j_2(name = "type") val type: Int = 3  // 3 is the RemoteWithButtonDrawable type
) :
    ThemeItem(name, preview, folder, category) {
    override fun getId(): Long = id
    override fun getCustomId(): Int = customId
    override fun getName(): String = name
    override fun getFolder(): String = folder
    override fun getCategory(): List<String> = category
    override fun getOrdering(): Int = ordering

    /**
     * This property is declared outside the constructor, so data-class equals, hashCode and copy
     * ignore it, and the adapter neither reads nor writes it.
     */
    @Transient
    @JvmField
    var installed: Boolean = false

    @JvmField
    val packageName: String = packageId

    /**
     * The identifier is built from id and customId only. Two entities with different packageId can
     * still compare as the same theme.
     */
    override fun toConfig(): StickerKeyItem {
        return ApkThemeId(id, customId)
    }
}
