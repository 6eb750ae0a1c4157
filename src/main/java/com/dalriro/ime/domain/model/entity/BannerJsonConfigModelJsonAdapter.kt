/*
 * Parses and writes BannerJsonConfigModel, an object with a single banners array. It hands the
 * array to a list adapter obtained from Moshi.
 */
package com.dalriro.ime.domain.model.entity



import com.squareup.moshi.Types

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class BannerJsonConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<BannerJsonConfigModel>() {
    private val options: Options = Options.of("banners")
    /**
     * MutableList and List map to the same java.util.List class, so this asks Moshi for a
     * list-of-BannerEntity adapter. Any failure in an element propagates out of fromJson.
     */
    private val bannerListAdapter: JsonAdapter<List<BannerEntity>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, BannerEntity::class.java), emptySet(), "banner"
    )

    override fun fromJson(reader: JsonReader): BannerJsonConfigModel {
        var banner: List<BannerEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null array throws, while an empty array is accepted and yields
                    // an empty list.
                    banner = bannerListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "banner", "banners", reader
                    )
                }
            }
        }
        reader.endObject()
        // A missing banners key throws missingProperty rather than producing an empty list.
        return BannerJsonConfigModel(
            banner = banner ?: throw Util.missingProperty("banner", "banners", reader)
        )
    }

    /**
     * As with the other adapters here, a null top-level value throws.
     */
    override fun toJson(writer: JsonWriter, value_: BannerJsonConfigModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("banners")
        bannerListAdapter.toJson(writer, value_.banner)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerJsonConfigModel)"
}
