/*
 * Carries one downloadable sticker pack described by JSON, plus an in-memory extra value that is
 * in neither the JSON keys nor the Parcel. Equality and hashing cover all nine constructor
 * properties and extra. The Parcelable pair writes and reads those nine properties in one fixed
 * order.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import extra.ExtraData
import extra.ExtraDataDefaults
import kotlin.jvm.Transient
import android.os.Parcel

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
     * Not written to the Parcel, so a copy rebuilt by createFromParcel starts back at
     * ExtraDataDefaults.NONE and equals its source only if the source's extra equals NONE.
     */
    @Transient
    var extra: ExtraData = ExtraDataDefaults.NONE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteStickerEntity) return false
        if (folder != other.folder || name != other.name || stickerTabLink != other.stickerTabLink) return false
        if (stickers != other.stickers || tabIcon != other.tabIcon || thumbnailLinks != other.thumbnailLinks) return false
        if (thumbnails != other.thumbnails || zipLink != other.zipLink || rewardAds != other.rewardAds) return false
        return extra == other.extra
    }

    /**
     * Hashes the same fields that equals compares, so equal objects keep equal hash codes.
     */
    override fun hashCode(): Int {
        var result = listOf(folder, name, stickerTabLink, stickers, tabIcon, thumbnailLinks, thumbnails, zipLink, rewardAds).hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }

    override fun describeContents() = 0

    /**
     * The order here must match the read order in createFromParcel; rewardAds is stored as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(folder)
        out.writeString(name)
        out.writeString(stickerTabLink)
        out.writeStringList(stickers)
        out.writeString(tabIcon)
        out.writeStringList(thumbnailLinks)
        out.writeStringList(thumbnails)
        out.writeString(zipLink)
        out.writeInt(if (rewardAds) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RemoteStickerEntity> {
        /**
         * Reads in write order; each !! throws if a string or list comes back null.
         */
        override fun createFromParcel(source: Parcel) = RemoteStickerEntity(
            source.readString()!!, source.readString()!!, source.readString()!!, source.createStringArrayList()!!,
            source.readString()!!, source.createStringArrayList()!!, source.createStringArrayList()!!,
            source.readString()!!, source.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<RemoteStickerEntity>(size)
    }
}
