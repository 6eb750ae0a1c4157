/*
 * Models one downloadable sticker pack from the remote JSON, and is parcelable so it can be passed
 * between Android components. Alongside the JSON fields it carries a mutable adState that neither
 * the JSON adapter nor writeToParcel records, so a freshly parsed copy starts at
 * InitialAdState.value. Equality and hashing depend on that state and on object identity.
 */
package com.dalriro.ime.domain.model.jsonEntity

import adstate.AdState
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.a_2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import defaultadstate.DefaultAdState
import initialadstate.InitialAdState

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
    val rewardAds: Boolean = false
) : Parcelable {
    /**
     * This is not a constructor property, so JSON parsing leaves it at its initial value and
     * writeToParcel leaves it out.
     */
    @Transient
    var adState: AdState = InitialAdState.value

    val isDefaultAdState
        get() = adState == DefaultAdState.value

    // Uses the inherited identity check plus the transient ad state instead of the constructor properties.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteStickerEntity) return false
        if (!super.equals(other)) return false
        return adState == other.adState
    }

    /**
     * Combines the inherited identity-based hash with adState's hash, as 31 * base + adState.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + adState.hashCode()
        return result
    }

    override fun describeContents() = 0

    /**
     * Fields are written in this order, and a reader must consume them in the same order;
     * rewardAds goes as an int, 1 for true and 0 for false.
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

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteStickerEntity> =
            a_2(21) as Parcelable.Creator<RemoteStickerEntity>
    }
}
