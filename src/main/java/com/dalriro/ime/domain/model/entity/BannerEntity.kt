/*
 * A banner record with id, image URL, deep link, description and ordering, all of which are
 * required when parsed by BannerEntityJsonAdapter.
 */
package com.dalriro.ime.domain.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerEntity(
    @Json(name = "id")
    val id: Int,
    @Json(name = "imageUrl")
    val imageUrl: String,
    @Json(name = "deepLink")
    val deepLink: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "ordering")
    val ordering: Int
)
