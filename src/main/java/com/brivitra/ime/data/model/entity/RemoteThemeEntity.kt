/*
 * Holds one theme record read from JSON, passes name, preview, folder and category up to
 * ThemeItem, and exposes its private fields through the overrides. Alongside the JSON fields it
 * carries a mutable downloadState, which takes part in equality and hashing.
 */
package com.brivitra.ime.data.model.entity


import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.theme.db.ThemeItem
import themeconfig.DownloadState
import app.theme2.RemoteThemeId
import app.theme2.StickerKeyItem

@JsonClass(generateAdapter = true)
data class RemoteThemeEntity(
    @Json(name = "id") private val id: Long,
    @Json(name = "custom_id") private val customId: Int,
    @Json(name = "name") private val name: String,
    @Json(name = "folder") private val folder: String,
    @Json(name = "zipFile") val zipFile: String,
    @Json(name = "preview_image") val preview: String,
    @Json(name = "category") private val category: List<String>,
    @Json(name = "ordering") private val ordering: Int,
    @Json(name = "type") val type : Int = 3
) : ThemeItem(name, preview, folder, category) {
    override fun getId(): Long = id
    override fun getCustomId(): Int = customId
    override fun getName(): String = name
    override fun getFolder(): String = folder
    override fun getCategory(): List<String> = category
    override fun getOrdering(): Int = ordering


    /**
     * This is not a constructor parameter, so every new instance, including those built by the
     * JSON adapter, starts IDLE, and the adapter neither reads nor writes it.
     */
    @Transient
    @JvmField
    var downloadState: DownloadState = DownloadState.IDLE


    override fun toConfig(): StickerKeyItem = RemoteThemeId(id, customId)

    fun isDownloaded(): Boolean = downloadState == DownloadState.DOWNLOADED

    // Override equals and hashCode to include downloadState
    override fun equals(other: Any?): Boolean {
        // Equality needs both ThemeItem's equals and the same downloadState, so two copies of one
        // record stop being equal once only one of them is marked DOWNLOADED.
        if (this === other) return true
        if (other !is RemoteThemeEntity) return false
        return super.equals(other) && downloadState == other.downloadState
    }

    override fun hashCode(): Int {
        return super.hashCode() + 31 + downloadState.hashCode()
    }

}
