package com.dalriro.ime.domain.model.entity

import gf.j_2
import gf.m_2

/**
 * Every field is required and has no default, so its adapter calls the constructor directly
 * without a mask.
 */
@m_2(generateAdapter = true)
data class BannerEntity(
    @j_2(name = "id")
    val id: Int,
    @j_2(name = "imageUrl")
    val imageUrl: String,
    @j_2(name = "deepLink")
    val deepLink: String,
    @j_2(name = "description")
    val description: String,
    @j_2(name = "ordering")
    val ordering: Int
)
