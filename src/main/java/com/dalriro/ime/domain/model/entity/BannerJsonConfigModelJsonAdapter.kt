package com.dalriro.ime.domain.model.entity

import bh.v_2

import com.bumptech.glide.e

import gf.a0
import gf.l_2
import gf.o_2
import gf.r_2

import w2.c_2

class BannerJsonConfigModelJsonAdapter(moshi: a0) : l_2<BannerJsonConfigModel>() {
    private val options: c_2 = c_2.b("banners")
    /**
     * This adapter is requested for MutableList, but the result is stored as a read-only List.
     */
    private val bannerListAdapter: l_2<List<BannerEntity>> = moshi.c(
        e.M(MutableList::class.java, BannerEntity::class.java), v_2.a, "banner"
    )

    override fun a(reader: o_2): BannerJsonConfigModel {
        var banner: List<BannerEntity>? = null
        reader.b()
        while (reader.s()) {
            when (reader.T(options)) {
                -1 -> {
                    reader.V()
                    reader.W()
                }
                0 -> {
                    // A null "banners" value throws, whereas an empty array gives an empty list.
                    banner = bannerListAdapter.a(reader) ?: throw hf.e.m(
                        "banner", "banners", reader
                    )
                }
            }
        }
        reader.k()
        // A missing "banners" key throws here, so the model never holds a null list.
        return BannerJsonConfigModel(
            banner = banner ?: throw hf.e.g("banner", "banners", reader)
        )
    }

    override fun d(writer: r_2, value_: BannerJsonConfigModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.b()
        writer.m("banners")
        bannerListAdapter.d(writer, value_.banner)
        writer.e()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerJsonConfigModel)"
}
