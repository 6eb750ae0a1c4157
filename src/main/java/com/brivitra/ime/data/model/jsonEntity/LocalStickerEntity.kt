/*
 * Describes one locally stored sticker category as read from JSON. Each JSON key maps onto a
 * differently named property, and every property defaults to empty so absent keys still parse.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalStickerEntity(
    @Json(name = "category")
    val name: String = "",
    @Json(name = "data")
    val zipFile: String = "",
    @Json(name = "icon")
    val iconFile: String = "",
    @Json(name = "path")
    val folderName: String = "",
    @Json(name = "stickers")
    val stickers: List<String> = emptyList(),
)
