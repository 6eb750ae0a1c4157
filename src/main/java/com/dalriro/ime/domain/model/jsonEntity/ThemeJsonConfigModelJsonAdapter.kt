/*
 * Converts the top-level theme configuration object to and from ThemeJsonConfigModel. The "themes"
 * value goes to the adapter Moshi resolves for ThemeJsonConfigModel.Theme, and "category" goes to
 * a List<String> adapter. fromJson accepts the two keys in any order, ignores any others, and
 * rejects a null or missing value for either one. toJson writes "themes" and then "category".
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ThemeJsonConfigModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ThemeJsonConfigModel>() {
    /**
     * Index 0 is "themes" and index 1 is "category", and the when in fromJson relies on this
     * order.
     */
    private val options: Options = Options.of("themes", "category")

    /**
     * The label here is the Kotlin name "theme", while the JSON key is "themes".
     */
    private val themeAdapter: JsonAdapter<ThemeJsonConfigModel.Theme> =
        moshi.adapter(
            ThemeJsonConfigModel.Theme::class.java,
            emptySet(),
            "theme",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "category",
        )

    override fun fromJson(reader: JsonReader): ThemeJsonConfigModel {
        var theme: ThemeJsonConfigModel.Theme? = null
        var category: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is reported using both the property name "theme" and the key
                // "themes".
                0 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "themes", reader)
                1 -> category = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the presence checks, so a key counts wherever it
        // appears in the object.
        reader.endObject()
        // For {"category":[],"themes":{...}} both locals are set and the model is built; if
        // "category" is absent, theme is still set but construction throws missingProperty for
        // "category".
        return ThemeJsonConfigModel(
            theme = theme ?: throw Util.missingProperty("theme", "themes", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ThemeJsonConfigModel?,
    ) {
        // Null input is refused; only a nullSafe() wrapper lets a null model be written.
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
