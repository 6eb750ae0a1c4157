package com.dalriro.ime.domain.model.jsonEntity

import com.bumptech.glide.e
import gf.JsonAdapter
import gf.JsonReader
import gf.JsonWriter
import gf.Moshi
import w2.c_2

class ThemeJsonConfigModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThemeJsonConfigModel>() {
    /**
     * Index 0 is the JSON key "themes", not the property name "theme". The order must match the
     * branches below.
     */
    private val options: c_2 = c_2.b("themes", "category")

    private val themeAdapter: JsonAdapter<ThemeJsonConfigModel.Theme> =
        moshi.adapter(
            ThemeJsonConfigModel.Theme::class.java,
            emptySet(),
            "theme",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            e.M(List::class.java, String::class.java),
            emptySet(),
            "category",
        )

    override fun fromJson(reader: JsonReader): ThemeJsonConfigModel {
        var theme: ThemeJsonConfigModel.Theme? = null
        var category: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any error raised inside the nested object propagates and aborts this whole
                // config.
                0 -> theme = themeAdapter.fromJson(reader) ?: throw hf.e.m("theme", "themes", reader)
                // An empty category array is accepted. Only null or a missing key fails.
                1 -> category = listOfStringAdapter.fromJson(reader) ?: throw hf.e.m("category", "category", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required. A missing one fails here, after the object is closed.
        return ThemeJsonConfigModel(
            theme = theme ?: throw hf.e.g("theme", "themes", reader),
            category = category ?: throw hf.e.g("category", "category", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ThemeJsonConfigModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("themes")
            themeAdapter.toJson(writer, value.theme)

            name("category")
            listOfStringAdapter.toJson(writer, value.category)

            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThemeJsonConfigModel)"
}
