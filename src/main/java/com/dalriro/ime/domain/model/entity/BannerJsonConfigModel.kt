package com.dalriro.ime.domain.model.entity

import gf.j_2
import gf.m_2

/**
 * The JSON key "banners" maps to the property banner.
 */
@m_2(generateAdapter = true)
data class BannerJsonConfigModel(
    @j_2(name = "banners")
    val banner: List<BannerEntity>,
)
