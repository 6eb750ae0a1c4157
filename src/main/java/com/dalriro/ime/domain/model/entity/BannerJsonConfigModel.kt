/*
 * Top-level wrapper holding the banner list found under the JSON key banners.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerJsonConfigModel(
    @Json(name = "banners")
    val banner: List<BannerEntity>,
)
