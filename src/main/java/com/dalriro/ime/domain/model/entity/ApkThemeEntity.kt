package com.dalriro.ime.domain.model.entity

import gf.j_2
import gf.m_2

import identity.ApkThemeIdentifier
import identity.ThemeIdentifier

import theme.BaseTheme

/**
 * The adapter for this class is ApkThemeEntityJsonAdapter, and its bit masks depend on the order
 * of these constructor parameters.
 */
@m_2(generateAdapter = true)
data class ApkThemeEntity(
    @j_2(name = "id") override val id: Long,
    @j_2(name = "custom_id") override val customId: Int,
    @j_2(name = "name") override val name: String,
    @j_2(name = "package_id") val packageId: String,
    override val folder: String = "",
    @j_2(name = "preview_image_url") val preview: String,
    @j_2(name = "category") override val category: List<String>,
    @j_2(name = "ordering") override val ordering: Int,
    @j_2(name = "type") val type: Int = 3  // 3 is the RemoteWithButtonDrawable type
) :
    BaseTheme(id, name, preview, category, ordering, "") {
    /**
     * This property is declared outside the constructor, so data-class equals, hashCode and copy
     * ignore it, and the adapter neither reads nor writes it.
     */
    @Transient
    var dirty: Boolean = false

    /**
     * The identifier is built from id and customId only. Two entities with different packageId can
     * still compare as the same theme.
     */
    override fun identifier(): ThemeIdentifier {
        return ApkThemeIdentifier(id, customId)
    }
}
