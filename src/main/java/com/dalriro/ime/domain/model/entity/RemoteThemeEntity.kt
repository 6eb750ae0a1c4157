/*
 * Holds one remote theme record read from JSON, adding a zip file name, two preview fields and a
 * type code to what RemoteThemeBase receives. key() pairs id with customId, and previewPath
 * chooses between a local file and the URL according to origin.
 */
package com.dalriro.ime.domain.model.entity

import android.annotation.SuppressLint
import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import q5.RemoteThemeBase
import u5.RemoteThemeKey
import u5.ThemeKey
import u5.ThemeOrigin
import java.io.File

@JsonClass(generateAdapter = true)
data class RemoteThemeEntity(
    @param:Json(name = "id") override val id: Long,
    @param:Json(name = "custom_id") override val customId: Int,
    @param:Json(name = "name") override val name: String,
    @param:Json(name = "folder") override val folder: String,
    @param:Json(name = "zipFile") val zipFile: String,
    @param:Json(name = "preview_image_2") val preview: String,
    @param:Json(name = "preview_image_url") val previewUrl: String,
    @param:Json(name = "category") override val category: List<String>,
    @param:Json(name = "ordering") override val ordering: Int,
    // RemoteWithButtonDrawable
    @param:Json(name = "type") val type: Int = 3,
) : RemoteThemeBase(id, name, preview, category, ordering, folder) {
    /**
     * origin is outside the constructor, so the JSON adapter never reads or writes it, and
     * data-class equals, hashCode and copy ignore it; each parsed entity starts as DEFAULT until a
     * caller sets it.
     */
    @Transient
    var origin = ThemeOrigin.DEFAULT
    override fun key(): ThemeKey = RemoteThemeKey(id, customId)

    @SuppressLint("UseKtx")
    fun previewPath(context: Context): String {
        // With folder "f1" and preview "p.png", a custom theme yields
        // <filesDir>/custom_theme/f1/p.png; any other origin returns previewUrl unchanged.
        return if (isCustom) {
            File(File(File(context.filesDir, "custom_theme"), folder), preview).path
        } else {
            previewUrl
        }
    }

    val isCustom: Boolean get() = origin == ThemeOrigin.CUSTOM
}
