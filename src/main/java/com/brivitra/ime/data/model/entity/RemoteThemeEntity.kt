package com.brivitra.ime.data.model.entity

import com.bumptech.glide.d_2
import moshi.Json
import moshi.JsonClass
import app.theme.db.ThemeItem
import themeconfig.DownloadState
import app.theme2.RemoteThemeId
import app.theme2.StickerKeyItem

@JsonClass(generateAdapter = true)
data class RemoteThemeEntity(
    @Json(name = "id") override val id: Long,
    @Json(name = "custom_id") override val customId: Int,
    @Json(name = "name") override val name: String,
    @Json(name = "folder") override val folder: String,
    @Json(name = "zipFile") val zipFile: String,
    @Json(name = "preview_image") val preview: String,
    @Json(name = "category") override val category: List<String>,
    @Json(name = "ordering") override val ordering: Int,
    @Json(name = "type") val type : Int = 3
) : ThemeItem(name, preview, folder, category) {

    /**
     * RemoteThemeEntityJsonAdapter never reads or writes this field, so a freshly parsed entity
     * always starts at IDLE.
     */
    @Transient
    var downloadState: d_2 = DownloadState.IDLE


    override fun toConfig(): StickerKeyItem = RemoteThemeId(id, customId)

    fun isDownloaded(): Boolean = downloadState == DownloadState.DOWNLOADED

    // Override equals and hashCode to include downloadState
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteThemeEntity) return false
        return super.equals(other) && downloadState == other.downloadState
    }

    /**
     * Because downloadState feeds the hash, changing it changes hashCode; an instance held in a
     * hash-based set or map must not change state while there.
     */
    override fun hashCode(): Int {
        return super.hashCode() + 31 + downloadState.hashCode()
    }

}
