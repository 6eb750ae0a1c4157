/*
 * Describes one emoji category from JSON: its name, its items and a tab icon file name, from which
 * a bundled-asset URL is derived.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TalleTorCategory(
    @Json(name = "category")
    val category: String,
    @Json(name = "items")
    val items: List<Item>,
    @Json(name = "tab_icon")
    val tabIcon: String,
) {
    val iconUrl: String = "file:///android_asset/emoji/tab_icon/$tabIcon"

    /**
     * In displayContent, replacement runs left to right without overlap: eight spaces become two
     * ideographic spaces, and six become one ideographic space plus two plain spaces.
     */
    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "content")
        val content: String,
        @Json(name = "id")
        val id: Int,
        @Json(name = "keyword")
        val keyword: String,
    ) {
        // Runs of four spaces are shown as an ideographic space
        val displayContent: String = content.replace("    ", "\u3000")
    }
}
