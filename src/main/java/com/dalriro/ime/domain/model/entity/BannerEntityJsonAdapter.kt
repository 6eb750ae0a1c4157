package com.dalriro.ime.domain.model.entity

import bh.v_2

import gf.a0
import gf.l_2
import gf.o_2
import gf.r_2

import hf.e

import w2.c_2

class BannerEntityJsonAdapter(moshi: a0) : l_2<BannerEntity>() {

    /**
     * The index order here must match the when branches in a: 0 is id and 4 is ordering.
     */
    private val options: c_2 = c_2.b(
        "id", "imageUrl", "deepLink", "description", "ordering"
    )

    /**
     * This one adapter serves both id and ordering, and stringAdapter serves all three string
     * fields.
     */
    private val intAdapter: l_2<Int> = moshi.c(
        Int::class.javaPrimitiveType!!, v_2.a, "id"
    )

    private val stringAdapter: l_2<String> = moshi.c(
        String::class.java, v_2.a, "imageUrl"
    )

    override fun a(reader: o_2): BannerEntity {
        reader.b()
        var id: Int? = null
        var imageUrl: String? = null
        var deepLink: String? = null
        var description: String? = null
        var ordering: Int? = null
        while (reader.s()) {
            when (reader.T(options)) {
                -1 -> {
                    // Unknown keys are tolerated and do not fail the parse.
                    reader.V()
                    reader.W()
                }

                // A JSON null throws at once. A missing key fails after the loop when the entity
                // is built.
                0 -> id = intAdapter.a(reader) ?: throw e.m("id", "id", reader)

                1 -> imageUrl = stringAdapter.a(reader) ?: throw e.m("imageUrl", "imageUrl", reader)
                2 -> deepLink = stringAdapter.a(reader) ?: throw e.m("deepLink", "deepLink", reader)
                3 -> description =
                    stringAdapter.a(reader) ?: throw e.m("description", "description", reader)

                4 -> ordering = intAdapter.a(reader) ?: throw e.m("ordering", "ordering", reader)
            }
        }
        reader.k()
        // All five fields must have been seen, otherwise construction throws for the first missing
        // one.
        return BannerEntity(
            id = id ?: throw e.g("id", "id", reader),
            imageUrl = imageUrl ?: throw e.g("imageUrl", "imageUrl", reader),
            deepLink = deepLink ?: throw e.g("deepLink", "deepLink", reader),
            description = description ?: throw e.g("description", "description", reader),
            ordering = ordering ?: throw e.g("ordering", "ordering", reader)
        )
    }

    override fun d(writer: r_2, value_: BannerEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.m("id")
        intAdapter.d(writer, value_.id)
        writer.m("imageUrl")
        stringAdapter.d(writer, value_.imageUrl)
        writer.m("deepLink")
        stringAdapter.d(writer, value_.deepLink)
        writer.m("description")
        stringAdapter.d(writer, value_.description)
        writer.m("ordering")
        intAdapter.d(writer, value_.ordering)
        writer.e()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "BannerEntity" + ")"

}
