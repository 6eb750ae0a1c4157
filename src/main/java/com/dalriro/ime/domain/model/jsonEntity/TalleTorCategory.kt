/*
 * Models an emoji category and its items as read from JSON, and derives an asset URL and display
 * text that Moshi neither reads nor writes.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalleTorCategory(
    @Json(name = "category")
    val category: String,
    @Json(name = "items")
    val items: List<Item>,
    @Json(name = "tab_icon")
    val tabIcon: String
) {
    @Json(ignore = true)
    val tabIconUrl = "file:///android_asset/emoji/tab_icon/" + tabIcon

    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "content")
        val content: String,
        @Json(name = "id")
        val id: Int,
        @Json(name = "keyword")
        val keyword: String
    ) {
        /**
         * Each run of four spaces becomes one ideographic space (U+3000); for example, eight
         * spaces give two, and five give one plus a space.
         */
        @Json(ignore = true)
        val displayContent = content.replace("    ", "\u3000")
    }
}
