/*
 * Models one sticker category read from JSON, binding short JSON keys to clearer property names;
 * each property has a default, so any key may be omitted.
 */
package com.dalriro.ime.domain.model.jsonEntity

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
    val stickers: List<String> = emptyList()
)
