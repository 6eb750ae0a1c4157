/*
 * Describes the theme configuration JSON: a "themes" object holding remote and APK theme lists,
 * plus a "category" list of strings, with @Json mapping each JSON key to its Kotlin property.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.dalriro.ime.domain.model.entity.ApkThemeEntity
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeJsonConfigModel(
    @Json(name = "themes")
    val theme: Theme,
    @Json(name = "category")
    val category: List<String>,
) {
    @JsonClass(generateAdapter = true)
    data class Theme(
        @Json(name = "remote_themes")
        val remoteTheme: List<RemoteThemeEntity>,
        @Json(name = "apk_themes")
        val apkTheme: List<ApkThemeEntity>,
    )
}
