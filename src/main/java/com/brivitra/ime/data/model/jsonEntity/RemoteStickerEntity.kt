package com.brivitra.ime.data.model.jsonEntity

import moshi.Json
import moshi.JsonClass
import android.os.Parcelable
import extra.ExtraData
import extra.ExtraDataDefaults
import kotlin.jvm.Transient
import kotlinx.parcelize.Parcelize

/**
 * Only rewardAds has a default. Every other key is required when reading JSON.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RemoteStickerEntity(
    @Json(name = "folder")
    val folder: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "sticker_tab_link")
    val stickerTabLink: String,
    @Json(name = "stickers")
    val stickers: List<String>,
    @Json(name = "tab_icon")
    val tabIcon: String,
    @Json(name = "thumbnail_links")
    val thumbnailLinks: List<String>,
    @Json(name = "thumbnails")
    val thumbnails: List<String>,
    @Json(name = "zip_link")
    val zipLink: String,
    @Json(name = "reward_ads")
    val rewardAds: Boolean = false,
) : Parcelable {

    /**
     * This is not a constructor property, so neither the JSON adapter nor the parcel carries it.
     * An instance read from either starts at NONE.
     */
    @Transient
    var extra: ExtraData = ExtraDataDefaults.NONE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteStickerEntity) return false
        if (!super.equals(other)) return false
        return extra == other.extra
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }
}
